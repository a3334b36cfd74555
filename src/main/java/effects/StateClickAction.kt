/*
 * A menu entry's click that raises a screen flag, which the screen answers (kinds 9 and 10: the
 * sync queue's upload and full re-pull requests open their dialogs).
 */
package effects

import androidx.compose.runtime.MutableState

class StateClickAction(private val state: MutableState<Boolean>, private val kind: Int) : y4.a_2<Unit> {
    override fun invoke() {
        state.value = true
    }
}
