// Stand-in for dbutil.CustomerUtils: Room's SQLiteConnectionUtil (androidx.room.util.getTotalChangedRows).
package dbutil

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

object CustomerUtils {
    /** SQLite's changes(): rows changed by the last INSERT, UPDATE or DELETE on connection. */
    fun changes(connection: SQLiteConnection): Int = getTotalChangedRows(connection)
}
