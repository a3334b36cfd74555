/*
 * An event of a database migration, handed to the migration's listeners.
 */
package app.dbmigration

class MigrationEvent
