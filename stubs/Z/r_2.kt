// Stand-in for material3's AppBarKt (obfuscated Z.r_2): b is TopAppBar, whose slots are the real
// composable lambdas inside the k0.d_2 (actions with the row scope); a zero expanded height and
// null insets take the bar's defaults. a is the content colour local the bar provides to its slots.
package Z

import A.b_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c0.B_2
import c0.q_2
import k0.d_2
import q0.r_2

object r_2 {
    @JvmField val a = B_2(LocalContentColor)

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(
        title: d_2,
        modifier: r_2?,
        navigationIcon: d_2,
        actions: d_2,
        expandedHeight: Float,
        windowInsets: b_2?,
        colors: J4_2,
        scrollBehavior: N2_2?,
        composer: q_2,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = { title.invoke(currentComposer, 0) },
                modifier = modifier?.modifier ?: Modifier,
                navigationIcon = { navigationIcon.invoke(currentComposer, 0) },
                actions = { actions.invoke(this, currentComposer, 0) },
                expandedHeight = if (expandedHeight > 0f) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
                windowInsets = windowInsets?.insets ?: TopAppBarDefaults.windowInsets,
                colors = colors.colors,
                scrollBehavior = scrollBehavior,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
