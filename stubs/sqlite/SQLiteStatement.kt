// Stand-in for sqlite.SQLiteStatement: androidx.sqlite.SQLiteStatement itself.
package sqlite

typealias SQLiteStatement = androidx.sqlite.SQLiteStatement
