// Stand-in for Room's SupportSQLiteConnection (obfuscated f2.a_2): the real connection over a
// SupportSQLiteDatabase.
package f2

typealias a_2 = androidx.room.driver.SupportSQLiteConnection
