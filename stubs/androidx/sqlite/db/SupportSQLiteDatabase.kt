// Obfuscated members of androidx.sqlite.db.SupportSQLiteDatabase (the real type), as extensions that hand on to the library.
@file:JvmName("SupportSQLiteDatabaseMembers")

package androidx.sqlite.db

/** execSQL with bind arguments: runs one statement that returns no rows. */
fun SupportSQLiteDatabase.B(sql: String, bindArgs: Array<out Any?>) = execSQL(sql, bindArgs)
