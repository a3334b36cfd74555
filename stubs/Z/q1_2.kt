// Stand-in for material3's ListItemColors (obfuscated Z.q1_2) as packed colour values: b is the
// headline colour.
package Z

class q1_2(@JvmField val b: Long)
