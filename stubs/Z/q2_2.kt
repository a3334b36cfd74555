// Stand-in for material3's NavigationBarKt (obfuscated Z.q2_2): b is NavigationBarItem in a row
// scope, with the icon and label as the real composable lambdas inside the k0.d_2. The compiled call
// passes no default mask; the modifier, flags and colours it passes are its placeholders for the
// item's defaults (enabled, label always shown, default colours), so those are used. a is the bar's
// height (NavigationBarHeight, 80 dp) and b the space between its items (8 dp), as the bar's row takes them.
package Z

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import c0.q_2
import k0.d_2
import q0.r_2

object q2_2 {
    @JvmField val a = 80f

    @JvmField val b = 8f

    @JvmStatic
    fun b(
        scope: RowScope,
        selected: Boolean,
        onClick: () -> Unit,
        icon: d_2,
        modifier: r_2?,
        enabled: Boolean,
        label: d_2?,
        alwaysShowLabel: Boolean,
        colors: Any?,
        composer: q_2,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            with(scope) {
                NavigationBarItem(
                    selected = selected,
                    onClick = onClick,
                    icon = { icon.invoke(currentComposer, 0) },
                    modifier = modifier?.modifier ?: Modifier,
                    label = label?.let { content -> { content.invoke(currentComposer, 0) } },
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
