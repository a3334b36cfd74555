/*
 * The shell's title block, in the compiled form the top bar's title slot calls: header shows the
 * screen's title with its optional subtitle below it (SettingsTransitionContent), and animates from
 * one title to the next when the screen changes.
 *
 * UpdateRecoveryScreen is the recovery screen after a failed update in the form that its restart
 * body (RestoreItemsContent) calls: it composes UpdateScreenContent over a scroll state and a
 * restoring flag of its own, with the snapshots, the mismatch flag, the label and the callbacks
 * as given.
 *
 * Content is the theme choice in the form that its restart body (ContentLambda) calls: the title
 * with the subtitle below it, and the theme picker (FamilyPickerDialog) over count as the theme
 * mode (onChange is told a new one) and mode as the colour family (onSelect is told the one picked).
 */
package app.update.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.theme.BackupMode
import app.theme.FamilyPickerDialog
import app.update.ui.UpdateScreenContent
import app.ui.screens.SettingsTransitionContent

object FormScaffold {
    @JvmStatic
    fun header(title: String, subtitle: String?, composer: c0.q_2, changed: Int) {
        val body: @Composable () -> Unit = {
            AnimatedContent(targetState = title to subtitle, label = "title", content = SettingsTransitionContent)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun UpdateRecoveryScreen(
        items: List<*>,
        hasVersionMismatch: Boolean,
        label: String?,
        onRestore: y4.k_2<*, *>,
        onBack: Function0<Unit>,
        onRetry: Function0<Unit>,
        onSkip: Function0<Unit>,
        composer: c0.q_2,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val scroll = rememberScrollState()
            val restoring = remember { mutableStateOf<Any?>(false) }
            UpdateScreenContent(u.y0_2(scroll), hasVersionMismatch, onBack, items, label, onRetry, onSkip, onRestore, restoring)
                .invoke(c0.q_2.of(currentComposer), 0)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Content(
        title: String,
        subtitle: String,
        count: Int,
        onChange: y4.k_2<*, *>,
        mode: BackupMode,
        onSelect: y4.k_2<*, *>,
        onDismiss: y4.a_2<*>,
        composer: c0.q_2,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            }
            FamilyPickerDialog(mode, count, onSelect as (BackupMode) -> Unit, onChange as (Int) -> Unit, { onDismiss() })
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
