// Stand-in for SQLCipher's net.zetetic.database.sqlcipher.SQLiteClosable: something that can be closed.
package net.zetetic.database.sqlcipher

abstract class SQLiteClosable {
    /** close. */
    abstract fun d0()
}
