// Stand-in for material3's top app bar colour tokens (obfuscated b0.f_2): each names the colour
// scheme role a bar colour defaults to: a container (surface), b navigation icon (on surface), c
// scrolled container (surface container), d subtitle (on surface variant), e title (on surface),
// f action icons (on surface variant).
package b0

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

class f_2 private constructor(private val role: (ColorScheme) -> Color) {
    /** This role's colour in scheme, packed. */
    fun colorIn(scheme: ColorScheme): Long = role(scheme).value.toLong()

    companion object {
        @JvmField val a = f_2 { it.surface }
        @JvmField val b = f_2 { it.onSurface }
        @JvmField val c = f_2 { it.surfaceContainer }
        @JvmField val d = f_2 { it.onSurfaceVariant }
        @JvmField val e = f_2 { it.onSurface }
        @JvmField val f = f_2 { it.onSurfaceVariant }
    }
}
