// Stand-in for an image composable for Android drawables (obfuscated N.u_2): a.d draws the
// drawable as an image at its own size; f adds a text classification's first action to a context
// menu (API 28 and above).
package N

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.core.graphics.drawable.toBitmap
import c0.q_2

object u_2 {
    @JvmField val a = DrawableImage()

    @JvmStatic
    fun f(scope: v.d_2, context: android.content.Context, component: L.h_2) {
        val action = component.a.actions.firstOrNull() ?: return
        v.d_2.b(scope, action.title.toString(), null, {
            runCatching { action.actionIntent.send() }
            Unit
        }, 0)
    }

    class DrawableImage {
        fun d(drawable: Drawable, composer: q_2, changed: Int) {
            val body: @Composable () -> Unit = { Image(BitmapPainter(drawable.toBitmap().asImageBitmap()), contentDescription = null) }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
