// Stand-in for Compose's lazy list layout info (obfuscated E.x_2): wraps the real info; e is the
// list's orientation and g() its viewport size packed into a long (width high, height low).
package E

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo

class x_2(private val info: LazyListLayoutInfo) {
    @JvmField val e: Orientation = info.orientation

    fun g(): Long = (info.viewportSize.width.toLong() shl 32) or (info.viewportSize.height.toLong() and 0xffffffffL)
}
