/*
 * The work behind a bottom-bar button's on/off switch (BottomBarVisibilityHandler launches it):
 * the repository switches the account's button on or off.
 */
package app.backup.ui

import app.bottombar.BottomBarButtonRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import room.bottombar.BottomBarButtonEntity

class SetButtonVisibility(
    private val repository: BottomBarButtonRepository,
    private val key: String,
    private val button: BottomBarButtonEntity,
    private val isVisible: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.setButtonEnabled(key, button.buttonId, isVisible)
    }
}
