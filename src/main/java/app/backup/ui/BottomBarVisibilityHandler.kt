/*
 * Turns a Boolean visibility toggle into work for the repository: each call launches a
 * SetButtonVisibility coroutine in scope for the stored key and button, then returns Unit at once.
 */
package app.backup.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.bottombar.BottomBarButtonRepository
import room.bottombar.BottomBarButtonEntity

class BottomBarVisibilityHandler(
    val scope: CoroutineScope,
    val repository: BottomBarButtonRepository,
    val key: String,
    val button: BottomBarButtonEntity,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val isVisible = p1 as Boolean
        val task = SetButtonVisibility(repository, key, button, isVisible, null)
        scope.launch(block = task)
        return Unit
    }
}
