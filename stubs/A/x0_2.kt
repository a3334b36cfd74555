// Stand-in for a compiled DisposableEffect body (obfuscated A.x0_2) whose kind picks what it does:
// kind 8 takes a screen's title entry out of the shell's title holder when the screen leaves the
// composition.
package A

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.screens.FormState
import h4.l_2

class x0_2(private val kind: Int, private val formState: FormState, private val key: Any) : y4.k_2<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        when (kind) {
            8 -> scope.onDispose {
                @Suppress("UNCHECKED_CAST")
                (formState.state as MutableList<l_2<Any, *>>).removeAll { it.pair.first === key }
            }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
