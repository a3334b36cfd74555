// Stand-in for androidx.sqlite's SQLiteConnection (renamed db.SqlConnection): the real type.
package db

typealias SqlConnection = androidx.sqlite.SQLiteConnection
