// Stand-in for a scroll in progress (obfuscated w.c1_2): a is the real ScrollScope it scrolls in.
package w

import androidx.compose.foundation.gestures.ScrollScope

class c1_2(@JvmField val a: ScrollScope)
