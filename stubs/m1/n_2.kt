// Stand-in for Compose's TextForegroundStyle (obfuscated m1.n_2; the real one is internal): a
// span's colour, brush and alpha. c() is its brush (null for a plain colour), a() its alpha and b()
// its packed colour; a is the shared unspecified style.
package m1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class n_2(private val color: Long, private val brush: Brush?, private val alpha: Float) {
    fun c(): Brush? = brush

    fun a(): Float = alpha

    fun b(): Long = color

    companion object {
        @JvmField val a = n_2(Color.Unspecified.value.toLong(), null, Float.NaN)
    }
}
