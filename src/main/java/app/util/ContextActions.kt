/*
 * The context action ActionRunner's mode 3 runs. What it does is not known from any caller yet
 * (none builds mode 3), so perform refuses.
 */
package app.util

import android.content.Context

object ContextActions {
    fun perform(context: Context): Unit = throw UnsupportedOperationException("No context action known")
}
