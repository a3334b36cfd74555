/*
 * The app's event log: each entry has a category (lifecycle, update, auth, deeplink, network,
 * crash) and a message, and goes to logcat under the tag AppLogger. Writing never throws to the
 * caller.
 */
package logging

import android.util.Log

object AppLogger {
    /** Records [message] under the category [tag]. */
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i("AppLogger", "[$tag] $message")
    }
}
