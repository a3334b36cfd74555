/*
 * Routes a launch kind to one of the state's suspending members: ScopeLaunchAction sends kinds 0
 * and 1 to d and kind 4 to b.
 */
package app.ui.screens

import Z.E0_2

/**
 * Kinds 0 to 2 suspend on the state's [E0_2.d], every other kind on its [E0_2.b].
 */
suspend fun LaunchActionCoroutine(show: Int, state: E0_2) {
    if (show in 0..2) state.d() else state.b()
}
