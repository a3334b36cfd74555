// Stand-in for Y1.w_2: Room's SQLiteStatementUtil (androidx.room.util.getColumnIndexOrThrow), and,
// under the same obfuscated name, Navigation's NavDestination.Companion (H is hierarchy).
package Y1

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object w_2 {
    /** getColumnIndexOrThrow: the index of the result column called name. */
    fun D(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)

    /** NavDestination.hierarchy: the destination, then each parent graph out to the root. */
    @JvmStatic
    fun H(destination: androidx.navigation.NavDestination): Sequence<androidx.navigation.NavDestination> =
        with(androidx.navigation.NavDestination.Companion) { destination.hierarchy }
}
