/*
 * A no-argument callback over a captured Boolean Compose state. Its one use, kind 25, is a dialog's
 * dismiss action: invoking it writes false to the state that keeps the dialog shown.
 */
package app.common

import androidx.compose.runtime.MutableState

class StateActions(
    private val state: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
