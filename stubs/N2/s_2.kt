// Stand-in for Coil's AsyncImage (obfuscated N2.s_2): a (the function) draws the image of state's
// model, loaded by state's loader once per model, into modifier with alignment and contentScale;
// before it has loaded, or when it cannot be loaded, the space is left empty. transform is
// DefaultTransform (N2.k_2.z), which changes nothing. a (the field) is Coil's
// DefaultModelEqualityDelegate, models being compared with equals.
package N2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import c0.q_2
import q0.r_2

object s_2 {
    @JvmField val a: Any = Any()

    @JvmStatic
    fun a(state: m_2, modifier: r_2, transform: Any?, alignment: Alignment, contentScale: ContentScale,
          composer: q_2, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            val bitmap by produceState<ImageBitmap?>(null, state) { value = state.imageLoader.load(state.model) }
            val image = bitmap
            if (image != null) {
                Image(image, null, modifier.modifier, alignment, contentScale)
            } else {
                Box(modifier.modifier)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
