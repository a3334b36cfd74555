/*
 * Wraps a launch of LaunchActionCoroutine as a no-argument function whose kind picks the path. The
 * two-argument constructor fixes kind 2, which is the confirmed path.
 */
package app.ui.screens

import Z.E0_2
import Z.F0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a [LaunchActionCoroutine] for [state] in [scope]. Kinds 0 and 1 launch it directly;
 * any other kind launches it only when the state's confirmation callback accepts
 * [F0_2.Closed], and then returns true.
 */
class ScopeLaunchAction(
    val scope: CoroutineScope,
    val state: E0_2,
    val kind: Int
) : y4.a_2<Any> {
    constructor(state: E0_2, scope: CoroutineScope) : this(scope, state, 2)

    override fun invoke(): Any {
        when (kind) {
            0 -> scope.launch { LaunchActionCoroutine(0, state) }
            1 -> scope.launch { LaunchActionCoroutine(1, state) }
            else -> {
                // A confirmed launch passes kind 4, which LaunchActionCoroutine sends to state.b()
                // rather than state.d().
                if (state.a.invoke(F0_2.Closed)) {
                    scope.launch { LaunchActionCoroutine(4, state) }
                }
                // True is returned whether or not state.a accepted, so a caller cannot tell a
                // refused confirmation from a launch.
                return true
            }
        }
        return Unit
    }
}
