/*
 * A suspending edit of the app's preferences whose kind picks what it does (the compiled helper
 * app.tasks.SuspendLambdaHelper, built with its arity, a continuation slot that is not used, and
 * the kind). Kind 3 is the update prompt's dismissal after "later" (VersionCheckCoroutine kind 1):
 * it switches the update reminders off (UpdatePreferences.remindersDisabled), which the update
 * check honours and the update options page switches back on.
 */
package app.tasks

import androidx.datastore.preferences.core.MutablePreferences
import app.backup2.UpdatePreferences
import kotlin.coroutines.Continuation

class SuspendLambdaHelper(
    private val arity: Int,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(arg: Any?) {
        when (kind) {
            3 -> (arg as MutablePreferences)[UpdatePreferences.remindersDisabled] = true
        }
    }
}
