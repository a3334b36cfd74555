/*
 * Renders the two reminder button labels the same way: Content() emits "Dismiss" for kind 0,
 * "Don't remind me" for kind 1, and nothing for any other kind.
 */
package app.update.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@JvmInline
value class ReminderButtonContent(val kind: Int) {
    @Composable
    fun Content() {
        when (this@ReminderButtonContent) {
            DISMISS_BUTTON -> Text("Dismiss")
            DONT_REMIND_ME_BUTTON -> Text("Don't remind me")
        }
    }

    companion object {
        val DISMISS_BUTTON = ReminderButtonContent(0)
        val DONT_REMIND_ME_BUTTON = ReminderButtonContent(1)
    }
}
