/*
 * One drained item of BackgroundActionCoroutine kind 2: the Animatable (s.c_2) is animated to the
 * item, an Int target, with running raised while it moves; done is set once it has arrived. A
 * cancelled animation (a newer item launched over it) leaves done as it was.
 */
package app.backup.ui

import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DrainTask(
    private val target: Any?,
    private val animatable: s.c_2,
    private val done: MutableState<Boolean>,
    private val running: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        running.value = true
        try {
            animatable.c(target as Int, spring())
            done.value = true
        } finally {
            running.value = false
        }
    }
}
