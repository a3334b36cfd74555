/*
 * One step of migrating the app's stored data, run as a whole by invoking it.
 */
package app.migration

interface DataMigration {
    suspend operator fun invoke()
}
