/*
 * The settings screen's entry effect over its theme picker flag (the body LaunchedEffect runs once
 * each time the screen enters composition). Kind 0, its one use, starts the screen with the picker
 * closed, whatever the flag held before.
 */
package app.backup.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PickerEffect(
    private val showPicker: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> showPicker.value = false
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
