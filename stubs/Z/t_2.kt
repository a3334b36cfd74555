// Stand-in for material3's BadgedBox (obfuscated Z.t_2): a draws the content with the badge over
// its corner; both are the real composable lambdas inside the k0.d_2, the badge taking the box
// scope. a, b and c are the badge's offsets in dp (horizontal and vertical for a badge with content,
// and the small badge's), d and e the keys under which its layout may be given the top and right
// edges it must stay inside.
package Z

import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import c0.q_2
import k0.d_2
import q0.r_2

object t_2 {
    @JvmField val a: Float = 12f
    @JvmField val b: Float = 14f
    @JvmField val c: Float = 6f
    @JvmField val d: Any = "BadgeTop"
    @JvmField val e: Any = "BadgeRight"

    @JvmStatic
    fun a(badge: d_2, modifier: r_2?, content: d_2, composer: q_2, changed: Int) {
        val body: @Composable () -> Unit = {
            BadgedBox(badge = { badge.invoke(this, currentComposer, 0) }, modifier = modifier?.modifier ?: Modifier) {
                content.invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
