// Stand-in for Navigation's NavBackStackEntry (obfuscated Y1.k_2): wraps the real entry; l is its
// id. Equal when they wrap the same entry.
package Y1

import androidx.navigation.NavBackStackEntry

class k_2(@JvmField val entry: NavBackStackEntry) {
    val l: String get() = entry.id

    override fun equals(other: Any?): Boolean = other is k_2 && other.entry == entry

    override fun hashCode(): Int = entry.hashCode()
}
