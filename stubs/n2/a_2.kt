// Stand-in for androidx.sqlite's SupportSQLiteDatabase (obfuscated n2.a_2): the real type.
package n2

typealias a_2 = androidx.sqlite.db.SupportSQLiteDatabase
