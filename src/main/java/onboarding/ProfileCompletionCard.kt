/*
 * The dashboard's card asking for the profile details still missing (as listed by
 * app.dashboard2.missingFields). Its title is the first commit's setup card item
 * (ProfileSetupCardContent over DashboardSections.titledItem): a tap opens the profile, a long
 * press hides the card (onHide). Its button, drawn by SetupCardStyle, opens the profile too.
 */
package onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard2.ProfileSetupCardContent
import app.dashboard2.SetupCardStyle
import graphics.VectorIcon

@Composable
fun ProfileCompletionCard(missing: List<String>, onAddDetails: () -> Unit, onHide: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ProfileSetupCardContent(
                "Finish your profile", VectorIcon(Icons.Filled.AccountCircle),
                functions.Function0 { onAddDetails() }, functions.Function0 { onHide() },
                colors.primary.value.toLong(), null, colors.onSurfaceVariant.value.toLong(), 0
            ).invoke(c0.q_2.of(currentComposer), 0)
            Text("Missing: " + missing.joinToString(", "), style = MaterialTheme.typography.bodyMedium)
            FilledTonalButton(onClick = onAddDetails) { SetupCardStyle.cardStyle.invoke(this, currentComposer, 0) }
        }
    }
}
