/*
 * Ends the session, requests a sync and clears the loading and result UI states. Mode 0 takes one
 * branch; any other value takes a branch that also resets the activity's deep-link state and sets
 * the result to null.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.work.SchedulerHelper
import com.example.ellevel.MainActivity

private class ClearStateJob(
    private val sessionSource: AuthRepository,
    private val appContext: Context,
    private val loadingState: MutableState<String?>,
    private val resultState: MutableState<String?>,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // Sign-out comes first, so runSync is requested only after the session has ended.
                sessionSource.signOut()
                SchedulerHelper.runSync(appContext)
                loadingState.value = null
                resultState.value = null
            }
            else -> {
                sessionSource.signOut()
                SchedulerHelper.runSync(appContext)
                MainActivity.resetDeepLinkState()
                loadingState.value = null
                resultState.value = null
            }
        }
    }
}
