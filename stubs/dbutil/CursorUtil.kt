// Stand-in for dbutil.CursorUtil: Room's SQLiteStatementUtil (androidx.room.util.getColumnIndexOrThrow).
package dbutil

import androidx.sqlite.SQLiteStatement

object CursorUtil {
    /** The index of the result column called name; throws when there is none. */
    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(stmt, name)
}
