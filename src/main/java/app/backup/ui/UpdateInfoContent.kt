/*
 * A composable body takes one receiver argument, ignores it, and draws one of two layouts chosen
 * by `kind`. Kind 0 adds a "System" settings section with two rows, and kind 1 shows a
 * verification-failure message with two buttons. The same two callbacks are bound to the first and
 * second control in either layout, so the caller passes the callbacks in the order of the layout
 * it selects.
 */
package app.backup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.runtime.SectionHeader
import app.runtime.SettingsItem
import app.update.VerificationButtons

class UpdateInfoContent(
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") receiver: Any) {
        // Any `kind` other than 0 draws the failure layout.
        when (kind) {
            0 -> branch0()
            else -> branch1()
        }
    }

    @Composable
    private fun branch0() {
        SectionHeader("System")
        // The first row gets `onFirstClick` and the second row gets `onSecondClick`, and the
        // second row has no subtitle.
        SettingsItem(
            title = "Updates",
            subtitle = "Check for a new version, see what changed",
            icon = Icons.Filled.SystemUpdate,
            onClick = onFirstClick,
        )
        SettingsItem(
            title = "About Brightmoor Labs",
            icon = Icons.Filled.Info,
            onClick = onSecondClick,
        )
    }

    @Composable
    private fun branch1() {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null `contentDescription` makes accessibility services skip the icon; the
                // title text beside it carries the meaning.
                Icon(
                    imageVector = Icons.Filled.Error,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Verification Failed",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "The downloaded file could not be verified. It may have been corrupted during download.",
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The row fills the width with 8 dp between children, and both buttons use weight 1,
            // so they split the remaining width equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The button labels come from `VerificationButtons` as composable content. The
                // outlined button triggers `onFirstClick` and the filled button triggers
                // `onSecondClick`.
                OutlinedButton(
                    onClick = onFirstClick,
                    modifier = Modifier.weight(1f),
                    content = VerificationButtons.firstButtonLabel,
                )
                Button(
                    onClick = onSecondClick,
                    modifier = Modifier.weight(1f),
                    content = VerificationButtons.secondButtonLabel,
                )
            }
        }
    }
}
