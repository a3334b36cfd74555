// Stand-in for material3's Icon with a tint (obfuscated N.n_2): b draws an image vector in a packed
// colour.
package N

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import c0.q_2

object n_2 {
    @JvmStatic
    fun b(icon: Any, color: Long, composer: q_2, changed: Int) {
        val body: @Composable () -> Unit = { Icon(icon as ImageVector, contentDescription = null, tint = Color(color.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
