// Stand-in for a material3 item-colours holder (obfuscated Z.n0_2) as packed colour values: a and b
// are the leading slot's selected and unselected colours, c and d the content's.
package Z

class n0_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)
