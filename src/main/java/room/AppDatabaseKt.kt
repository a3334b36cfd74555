@file:JvmName("AppDatabaseKt")

package room

/**
 * Schema version of [AppDatabase].
 */
const val APP_DB_SCHEMA_VERSION = 1
