// Stand-in for a scroll animation's scroller (obfuscated c2.b_2): c(scope, delta) scrolls the scope
// by delta through the real ScrollScope and gives back how much was consumed.
package c2

class b_2 {
    fun c(scope: w.c1_2, delta: Float): Float = scope.a.scrollBy(delta)
}
