// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (obfuscated n2.e_2): F is its writable
// database.
package n2

import androidx.sqlite.db.SupportSQLiteDatabase

interface e_2 {
    fun F(): SupportSQLiteDatabase
}
