// Stand-in for a scroll in progress (obfuscated w.c1_2), as foundation's fling scrolls in it: a is the
// scrolling scope, the real ScrollScope it scrolls in (a.scrollBy(delta)), whose k is the nested
// scroll scope and whose c(scope, offset, source) scrolls that by the offset and gives back what was
// used.
package w

import androidx.compose.foundation.gestures.ScrollScope

class c1_2(@JvmField val a: Scrolling) {
    constructor(scope: ScrollScope, nested: p1_2) : this(Scrolling(scope, nested))

    class Scrolling(scope: ScrollScope, @JvmField val k: p1_2) : ScrollScope by scope {
        fun c(scope: p1_2, offset: Long, source: Int): Long = scope.scrollBy(offset, source)
    }
}
