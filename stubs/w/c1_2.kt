// Stand-in for foundation's fling-scroll holder (obfuscated w.c1_2): a is the scrolling scope, whose
// c(scope, offset, source) scrolls its k (the nested scroll scope) by the offset and gives back what
// was used.
package w

class c1_2(@JvmField val a: Scrolling) {
    class Scrolling(@JvmField val k: p1_2) {
        fun c(scope: p1_2, offset: Long, source: Int): Long = scope.scrollBy(offset, source)
    }
}
