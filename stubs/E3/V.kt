// Stand-in for a compiled composable lambda class (obfuscated E3.V) whose kind picks what it draws:
// kind 1 is a context menu item's leading icon, the item's drawable attribute (L.d_2.c) resolved in
// the current theme and tinted with the icon colour it is given.
package E3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap

class V(private val kind: Int, private val item: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(iconColor: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> {
                val attribute = (item as L.d_2).c as Int
                val tint = when (iconColor) {
                    is x0.t_2 -> iconColor.color
                    is Long -> Color(iconColor.toULong())
                    else -> Color.Unspecified
                }
                val body: @Composable () -> Unit = {
                    val context = LocalContext.current
                    val drawable = remember(attribute) {
                        val attributes = context.obtainStyledAttributes(intArrayOf(attribute))
                        try { attributes.getDrawable(0) } finally { attributes.recycle() }
                    }
                    if (drawable != null) {
                        Icon(BitmapPainter(drawable.toBitmap().asImageBitmap()), contentDescription = null, tint = tint)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit).invoke((composer as c0.q_2).real, 0)
            }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
        return Unit
    }
}
