// Stand-in for material3's TopAppBarColors (obfuscated Z.J4_2) as packed colour values: container
// (a), scrolled container (b), navigation icon (c), title (d), action icons (e) and subtitle (f).
// Compose 1.7's bar has no subtitle, so f is kept but not drawn.
package Z

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.ui.graphics.Color

class J4_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
) {
    /** The real colours. */
    @OptIn(ExperimentalMaterial3Api::class)
    val colors: TopAppBarColors
        get() = TopAppBarColors(Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()), Color(e.toULong()))
}
