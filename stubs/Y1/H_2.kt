// Stand-in for Y1.H_2: Room's FlowUtil (androidx.room.coroutines.createFlow).
package Y1

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object H_2 {
    /** createFlow: runs block now and again each time one of tableNames changes. */
    fun <R> t(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(db, inTransaction, tableNames, block)
}
