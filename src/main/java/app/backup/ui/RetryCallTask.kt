/*
 * Runs one bottom bar repository call chosen by mode, passing the captured string as its argument.
 */
package app.backup.ui

import app.bottombar.BottomBarButtonRepository
import kotlinx.coroutines.CoroutineScope

internal class RetryCallTask(
    private val mode: Int,
    private val capturedValue: Any = Unit,
    private val capturedValue2: Any = Unit,
) {
    internal suspend fun run(coroutineScope: CoroutineScope) {
        when (mode) {
            // Mode 0 and any unknown mode both call ensureDefaults.
            RetryCallMode -> (capturedValue as BottomBarButtonRepository).ensureDefaults(
                capturedValue2 as String
            )
            // Only mode 1 calls syncWithDefaults.
            RetryCallMode_1 -> (capturedValue as BottomBarButtonRepository).syncWithDefaults(
                capturedValue2 as String
            )
            else -> (capturedValue as BottomBarButtonRepository).ensureDefaults(
                capturedValue2 as String
            )
        }
    }

    internal companion object {
        internal const val RetryCallMode: Int = 0

        internal const val RetryCallMode_1: Int = 1
    }
}
