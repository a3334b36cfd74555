// Stand-in for a material3 item-colours holder (obfuscated Z.E1_2) as packed colour values: a and
// d are the main content's selected and unselected colours, c and f the second slot's.
package Z

class E1_2(@JvmField val a: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val f: Long)
