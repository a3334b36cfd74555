/*
 * The app's diagnostic log: one line per event, with its area, in the log.
 */
package diagnostics

import android.util.Log

object DiagnosticLog {
    fun log(area: String, message: String) {
        Log.i("DiagnosticLog", "$area: $message")
    }

    /** The same line as log (the restore's skipped-rows note calls it by this name). */
    fun record(area: String, message: String) = log(area, message)
}
