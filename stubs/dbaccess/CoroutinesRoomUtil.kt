// Stand-in for dbaccess.CoroutinesRoomUtil: Room's DBUtil (androidx.room.util.performSuspending).
package dbaccess

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object CoroutinesRoomUtil {
    /** performSuspending: runs block on a connection of db, read-only or writable, in a transaction or not. */
    suspend fun <R> execute(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}
