// Stand-in for Compose's boxed IntOffset (obfuscated n1.j_2): a is the packed offset (x high, y low);
// made from one whole number of pixels, a holds that number.
package n1

class j_2(@JvmField val a: Long) {
    constructor(a: Int) : this(a.toLong())
}
