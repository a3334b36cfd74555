/*
 * A no-argument callback turns off a loading flag and then starts a `ResetFlow` coroutine with the
 * given text. `kind` 0 or 1 picks `ResetFlow` variant 1 or 2.
 */
package app.backup.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetAndLaunchAction(
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val context: Context,
    private val text: String,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> branch0()
            else -> branch1()
        }
    }

    private fun branch0() {
        // The flag is cleared on the calling thread before the coroutine is launched, so it does
        // not wait for the flow to finish.
        loading.value = false
        scope.launch(
            block = ResetFlow(
                context,
                text,
                null, 1
            )
        )
    }

    private fun branch1() {
        loading.value = false
        scope.launch(
            block = ResetFlow(
                context,
                text,
                null, 2
            )
        )
    }
}
