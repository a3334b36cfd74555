// Stand-in for material3's ShapesKt (obfuscated Z.t3_2): a is a shape token's value in the current
// theme's shapes.
package Z

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import b0.F_2
import c0.q_2

object t3_2 {
    @JvmStatic
    fun a(token: F_2, composer: q_2): Shape {
        val body: @Composable () -> Shape = { token.shapeIn(MaterialTheme.shapes) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Shape).invoke(composer, 0)
    }
}
