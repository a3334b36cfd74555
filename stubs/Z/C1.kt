// Stand-in for a material3 icon-with-label layout (obfuscated Z.C1): b draws an image vector at the
// given size, then the content beside it, centred in a row.
package Z

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import c0.q_2
import k0.d_2
import q0.r_2

object C1 {
    @JvmStatic
    fun b(icon: ImageVector, modifier: r_2?, size: Dp, content: d_2, composer: q_2, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Row(modifier?.modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(size))
                Spacer(Modifier.width(8.dp))
                content.invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
