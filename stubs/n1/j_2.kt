// Stand-in for Compose's boxed IntOffset-like unit value (obfuscated n1.j_2): holds the whole
// number of pixels it was made with.
package n1

class j_2(@JvmField val a: Int)
