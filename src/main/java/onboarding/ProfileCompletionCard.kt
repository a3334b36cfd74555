/*
 * The dashboard's card asking for the profile details still missing (as listed by
 * app.dashboard2.missingFields); its button opens the profile.
 */
package onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard2.DashboardSlots

@Composable
fun ProfileCompletionCard(missing: List<String>, onAddDetails: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Finish your profile", style = MaterialTheme.typography.titleMedium)
            Text("Missing: " + missing.joinToString(", "), style = MaterialTheme.typography.bodyMedium)
            FilledTonalButton(onClick = onAddDetails, content = DashboardSlots.addDetailsButton)
        }
    }
}
