/*
 * The process-wide crash handler installed by App.onCreate. It records the crash in the app log
 * (category "crash": thread, exception class and message) and then hands the crash on to the
 * handler that was installed before it, which normally ends the process.
 */
package logging

import android.util.Log

class UncaughtHandler(
    private val previous: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Recording must not keep the previous handler from running.
        try {
            Log.e("UncaughtHandler", "Uncaught exception on ${thread.name}", throwable)
            AppLogger.log("crash", "Uncaught ${throwable.javaClass.name} on ${thread.name}: ${throwable.message}")
        } catch (ignored: Throwable) {
        }
        previous?.uncaughtException(thread, throwable)
    }
}
