// Stand-in for a compiled one-argument lambda class (obfuscated A.x0_2) whose kind picks what it does:
// kind 8 takes a screen's title entry out of the shell's title holder when the screen leaves the
// composition. Kind 28 is a text context menu item's click: it runs the item's action, then closes
// the menu (its L.g_2 session) unless the item's close check (a second callback) says to keep it.
package A

import androidx.compose.runtime.DisposableEffectScope
import app.ui.screens.FormState
import h4.l_2

class x0_2(private val kind: Int, private val first: Any?, private val second: Any?) : y4.k_2<Any?, Any?> {
    override fun invoke(argument: Any?): Any? =
        when (kind) {
            8 -> (argument as DisposableEffectScope).onDispose {
                @Suppress("UNCHECKED_CAST")
                ((first as FormState).state as MutableList<l_2<Any, *>>).removeAll { it.pair.first === second }
            }
            28 -> {
                (first as () -> Any?).invoke()
                val close = (second as (() -> Any?)?)?.invoke() ?: true
                if (close == true) (argument as L.g_2).close()
                Unit
            }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
