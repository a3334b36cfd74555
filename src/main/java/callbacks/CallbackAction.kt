/*
 * A one-argument callback chosen by kind. Kind 15 is the scheduled backup's progress: each step's
 * text goes to the log.
 */
package callbacks

import android.util.Log

class CallbackAction(private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        Log.d(if (kind == 15) "ScheduledBackupWorker" else "CallbackAction", text)
    }
}
