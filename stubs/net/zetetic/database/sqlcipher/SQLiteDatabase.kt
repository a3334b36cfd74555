// Stand-in for SQLCipher's net.zetetic.database.sqlcipher.SQLiteDatabase. SQLCipher's native library
// cannot load on the JVM, so this hands on to the platform android.database.sqlite.SQLiteDatabase: the
// password is accepted and NOT used, and the file is opened as plain SQLite.
package net.zetetic.database.sqlcipher

import android.database.Cursor
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase.CursorFactory

class SQLiteDatabase private constructor(private val db: android.database.sqlite.SQLiteDatabase) : SQLiteClosable() {

    /** execSQL: runs one statement that returns no rows, with bindArgs for its `?`, or none when null. */
    fun j0(sql: String, bindArgs: Array<Any?>?) {
        if (bindArgs == null) db.execSQL(sql) else db.execSQL(sql, bindArgs)
    }

    /** rawQuery: runs a query with selectionArgs for its `?` and returns the rows. */
    fun rawQuery(sql: String, selectionArgs: Array<String>?): Cursor = db.rawQuery(sql, selectionArgs)

    override fun d0() = db.close()

    companion object {
        /**
         * openDatabase: opens the file at path with the platform's open flags (for example
         * CREATE_IF_NECESSARY, 0x10000000).
         */
        @JvmStatic
        fun p0(
            flags: Int,
            path: String,
            factory: CursorFactory?,
            errorHandler: DatabaseErrorHandler?,
            hook: Any?,
            password: ByteArray,
        ): SQLiteDatabase = SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags, errorHandler))
    }
}
