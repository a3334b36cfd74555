/*
 * The backup screen's building blocks (BackupScreens.kt's StatusText and BackupItem) in the form
 * the compiled rows call them: a composer and its change flags passed by hand. OutcomeContent is
 * BackupPage's outcome card, as a restarted group calls it with the runtime's own composer.
 */
package app.backup.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object BackupScreens {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: c0.q_2, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** StatusText(text). */
    @JvmStatic
    fun StatusText(text: String, composer: c0.q_2, @Suppress("UNUSED_PARAMETER") changed: Int) =
        compose(composer) { StatusText(text) }

    /** BackupItem with the row's title and subtitle; the first argument is the row's change flags. */
    @JvmStatic
    fun BackupItem(
        @Suppress("UNUSED_PARAMETER") changed: Int,
        icon: D0.f_2,
        composer: c0.q_2,
        title: String,
        subtitle: String,
        onClick: () -> Unit,
        enabled: Boolean,
    ) = compose(composer) { BackupItem(icon.vector, enabled, onClick, title, subtitle) }

    /** BackupPage(outcome). */
    @JvmStatic
    fun OutcomeContent(outcome: app.backup.Outcome, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val body: @Composable () -> Unit = { BackupPage(outcome) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
