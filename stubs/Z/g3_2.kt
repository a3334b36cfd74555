// Stand-in for material3's Scaffold (obfuscated Z.g3_2). Bits of the default mask follow Scaffold's
// parameters (modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
// floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content); a set
// bit, or a null argument, takes the default. The slots are the real composable lambdas inside the
// k0.d_2; content gets the scaffold's padding values.
package Z

import A.b_2
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import c0.q_2
import k0.d_2
import q0.r_2

object g3_2 {
    /** FabPosition's values by their int value. */
    private val fabPositions = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)

    @JvmStatic
    fun a(
        modifier: r_2?,
        topBar: d_2?,
        bottomBar: d_2?,
        snackbarHost: d_2?,
        floatingActionButton: d_2?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: b_2?,
        content: d_2,
        composer: q_2,
        changed: Int,
        default: Int,
    ) {
        fun isDefault(index: Int) = default and (1 shl index) != 0
        fun slot(index: Int, lambda: d_2?): @Composable () -> Unit =
            if (isDefault(index) || lambda == null) ({}) else ({ lambda.invoke(currentComposer, 0) })
        val body: @Composable () -> Unit = {
            val container = if (isDefault(6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = if (isDefault(0) || modifier == null) Modifier else modifier.modifier,
                topBar = slot(1, topBar),
                bottomBar = slot(2, bottomBar),
                snackbarHost = slot(3, snackbarHost),
                floatingActionButton = slot(4, floatingActionButton),
                floatingActionButtonPosition = if (isDefault(5)) FabPosition.End else fabPositions[floatingActionButtonPosition],
                containerColor = container,
                contentColor = if (isDefault(7)) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (isDefault(8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets.insets,
                content = { padding -> content.invoke(padding, currentComposer, 0) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
