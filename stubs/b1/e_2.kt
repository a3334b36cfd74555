// Stand-in for Compose's AnnotatedString.Range (obfuscated b1.e_2): a is the annotation, b its start
// and c its end. Equal when all three are (a data class, as the real one).
package b1

class e_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int) {
    /** Range(start, end, item), the order the compiled span mapping passes them in. */
    constructor(start: Int, end: Int, item: Any?) : this(item, start, end)

    override fun equals(other: Any?): Boolean = other is e_2 && other.a == a && other.b == b && other.c == c

    override fun hashCode(): Int = (a.hashCode() * 31 + b) * 31 + c
}
