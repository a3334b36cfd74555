// Stand-in for a compiled DisposableEffect result (obfuscated app.compose.d1_2) whose kind picks
// what dispose undoes: 0 detaches the view from its e1_2 owner; 1 gives the key back to the lazy
// saveable holder's composed keys; 2 drops the value from its E3.i0_2 owner; 3 clears the owner's
// callback when it is still the one set; 4 cancels a press still held in the state and clears it.
package app.compose

import android.view.View
import androidx.compose.foundation.interaction.PressInteraction

class d1_2(private val kind: Int, private val first: Any?, private val second: Any?) : c0.G_2 {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> (first as e1_2).views.remove(second as View)
            1 -> (first as D.j0_2).i.add(second)
            2 -> (first as E3.i0_2).values.remove(second)
            3 -> {
                val owner = first as E3.r0_2
                if (owner.a.value === second) owner.a.value = null
            }
            else -> {
                val state = first as c0.X<Any?>
                val press = state.value as? PressInteraction.Press
                if (press != null) {
                    (second as y.j_2).tryEmit(PressInteraction.Cancel(press))
                    state.value = null
                }
            }
        }
    }
}
