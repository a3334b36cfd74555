/*
 * Date text for the screens: loadText gives today's date in the device's long date format,
 * worked out off the main thread.
 */
package app.util

import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DateMath {
    suspend fun loadText(): String = withContext(Dispatchers.Default) {
        DateFormat.getDateInstance(DateFormat.LONG).format(Date())
    }
}
