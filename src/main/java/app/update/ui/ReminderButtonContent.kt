/*
 * Renders the two reminder button labels the same way: Content() emits "Dismiss" for kind 0,
 * "Don't remind me" for kind 1, and nothing for any other kind.
 */
package app.update.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

data class ReminderButtonContent(val kind: Int) : (Any?, Composer, Int) -> Unit {
    /**
     * Content() as a lambda body taking the composer, the form k0.d_2 lambdas call; the first
     * argument is the button's row scope, which the labels do not use.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun Content() {
        when (this@ReminderButtonContent) {
            DISMISS_BUTTON -> Text("Dismiss")
            DONT_REMIND_ME_BUTTON -> Text("Don't remind me")
        }
    }

    companion object {
        @JvmField
        val DISMISS_BUTTON = ReminderButtonContent(0)
        @JvmField
        val DONT_REMIND_ME_BUTTON = ReminderButtonContent(1)
    }
}
