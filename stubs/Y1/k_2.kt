// Stand-in for Navigation's NavBackStackEntry (obfuscated Y1.k_2): wraps the real entry; l is its
// id and h its destination (as its Z1.h_2 stand-in when it is a compose destination). Equal when
// they wrap the same entry.
package Y1

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class k_2(@JvmField val entry: NavBackStackEntry) {
    val l: String get() = entry.id

    val h: Any
        get() = entry.destination.let { if (it is ComposeNavigator.Destination) Z1.h_2(it) else it }

    override fun equals(other: Any?): Boolean = other is k_2 && other.entry == entry

    override fun hashCode(): Int = entry.hashCode()
}
