/*
 * The app's own event log, kept apart from logcat. Each entry has a category (lifecycle, update,
 * auth, deeplink, network, crash) and a message; it is written to logcat and appended, with a
 * timestamp, to app_log.txt in the files directory, so entries outlive the process. When the file
 * passes MAX_BYTES its older half is dropped. Before App.onCreate has set AppContextHolder.context,
 * entries reach logcat only. Writing never throws to the caller.
 */
package logging

import android.util.Log
import appcontext.AppContextHolder
import java.io.File
import java.time.Instant

object AppLogger {
    private const val FILE_NAME = "app_log.txt"
    private const val MAX_BYTES = 256 * 1024

    /** Records [message] under the category [tag]. */
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i("AppLogger", "[$tag] $message")
        val context = AppContextHolder.context ?: return
        // One writer at a time, so appends and the trim below never interleave.
        synchronized(this) {
            try {
                val file = File(context.filesDir, FILE_NAME)
                file.appendText("${Instant.now()} [$tag] $message\n", Charsets.UTF_8)
                if (file.length() > MAX_BYTES) {
                    // Keep the newer half, starting at a line boundary.
                    val text = file.readText(Charsets.UTF_8)
                    val cut = text.indexOf('\n', text.length / 2)
                    file.writeText(if (cut < 0) "" else text.substring(cut + 1), Charsets.UTF_8)
                }
            } catch (e: Exception) {
                Log.w("AppLogger", "Could not write the app log: ${e.message}")
            }
        }
    }
}
