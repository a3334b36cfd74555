// Stand-in for Y1.w_2: Room's SQLiteStatementUtil (androidx.room.util.getColumnIndexOrThrow).
package Y1

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object w_2 {
    /** getColumnIndexOrThrow: the index of the result column called name. */
    fun D(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)
}
