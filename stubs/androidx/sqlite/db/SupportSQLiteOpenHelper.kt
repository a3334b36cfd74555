// Obfuscated members of androidx.sqlite.db.SupportSQLiteOpenHelper (the real type), as extensions that hand on to the library.
@file:JvmName("SupportSQLiteOpenHelperMembers")

package androidx.sqlite.db

/** getReadableDatabase: opens the database (creating or migrating it first) for reading. */
fun SupportSQLiteOpenHelper.D(): SupportSQLiteDatabase = readableDatabase

/** getWritableDatabase: opens the database (creating or migrating it first) for writing. */
fun SupportSQLiteOpenHelper.F(): SupportSQLiteDatabase = writableDatabase
