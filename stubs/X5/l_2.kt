// Stand-in for X5.l_2: Room's DBUtil (androidx.room.util.performSuspending).
package X5

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object l_2 {
    /** performSuspending: runs block on a connection of db, read-only or writable, in a transaction or not. */
    suspend fun <R> I(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** The same, called with the block before the two flags. */
    suspend fun <R> I(db: RoomDatabase, block: (SQLiteConnection) -> R, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}
