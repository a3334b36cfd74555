// Stand-in for material3's NavigationBarItemColors (obfuscated Z.h2_2) as packed colour values: c is
// the selected item's indicator colour.
package Z

class h2_2(@JvmField val c: Long)
