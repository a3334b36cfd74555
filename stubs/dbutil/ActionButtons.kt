// Stand-in for dbutil.ActionButtons: Room's FlowUtil (androidx.room.coroutines.createFlow).
package dbutil

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object ActionButtons {
    /** createFlow: runs block now and again each time one of tableNames changes. */
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        androidx.room.coroutines.createFlow(db, inTransaction, tableNames, block)
}
