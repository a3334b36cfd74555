/*
 * Renders the read-only customer details body as a Compose column: a header with the name, an
 * optional edit button and a one-line summary, then a row of quick-action buttons, then Contact,
 * Address and Notes sections, or a hint when none of those has content. All data and click
 * handlers come in as parameters, so the caller decides which parts appear through hasPhone,
 * hasEmail, addresses, notes and whether onEdit is null. The only visibility check made on the
 * customer directly is hasCompleteAddress, which gates the Map button.
 */
package app.customer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Message
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.ZoneId
import room.customer.CustomerEntity

@Composable
internal fun CustomerDetailsContent(
    customer: CustomerEntity,
    onEdit: (() -> Unit)?,
    onCall: () -> Unit,
    hasPhone: Boolean,
    onMessage: () -> Unit,
    onEmail: () -> Unit,
    onMap: () -> Unit,
    hasEmail: Boolean,
    isBillingAddress: Boolean,
    addresses: List<Pair<String, String>>,
    notes: String,
    onPhoneClick: () -> Unit,
    onEmailAddressClick: () -> Unit,
    onAddressClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The name takes weight 1f, so it fills the row's remaining width and pushes the
                // edit button to the end; a null name shows a fixed placeholder.
                Text(
                    text = customer.name ?: "(No name)",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.headlineSmall
                )
                // Passing null for onEdit hides the edit button entirely rather than disabling it.
                if (onEdit != null) {
                    IconButton(
                        onClick = { onEdit() },
                        modifier = Modifier.size(36.dp)
                    ) {
                        Icon(Icons.Default.Edit, contentDescription = "Edit customer")
                    }
                }
            }

            // The creation time is shown in the device's current zone; if parseInstant yields
            // null, the later steps are skipped and the "Customer since" part drops out.
            val createdLabel = parseInstant(customer.createdAt)
                ?.atZone(ZoneId.systemDefault())
                ?.format(customerDateFormatter)
            // Only the exact string COMMERCIAL maps to Commercial; null, lowercase or any other
            // value falls back to Residential.
            val scheduleLabel = when (customer.customerType) {
                "COMMERCIAL" -> "Commercial"
                else -> "Residential"
            }
            // Null parts are dropped before joining, so a commercial, archived customer with a
            // valid date reads like Commercial · Customer since <date> · Archived, while a null or
            // blank archivedAt leaves out the last part.
            val summary = listOfNotNull(
                scheduleLabel,
                createdLabel?.let { "Customer since $it" },
                if (!customer.archivedAt.isNullOrBlank()) "Archived" else null
            ).joinToString(" · ")
            if (summary.isNotEmpty()) {
                Text(
                    text = summary,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // Each shown button has weight 1f, so the buttons share the row equally; a phone adds both
        // Call and Text.
        if (hasPhone || hasEmail || hasCompleteAddress(customer)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (hasPhone) {
                    actionRow(Icons.Filled.Call, "Call", onCall, Modifier.weight(1f))
                    actionRow(Icons.AutoMirrored.Filled.Message, "Text", onMessage, Modifier.weight(1f))
                }
                if (hasEmail) {
                    actionRow(Icons.Filled.Email, "Email", onEmail, Modifier.weight(1f))
                }
                if (hasCompleteAddress(customer)) {
                    actionRow(Icons.Filled.Place, "Map", onMap, Modifier.weight(1f))
                }
            }
        }

        if (hasPhone || hasEmail) {
            sectionTitle("Contact", contactSection(hasPhone, customer, onPhoneClick, hasEmail, onEmailAddressClick))
        }
        if (addresses.isNotEmpty()) {
            sectionTitle(
                if (isBillingAddress) "Billing address" else "Address",
                addressSection(addresses, onAddressClick)
            )
        }
        if (notes.isNotEmpty()) {
            sectionTitle("Notes", notesSection(notes = notes))
        }
        if (!hasPhone && !hasEmail && addresses.isEmpty() && notes.isEmpty()) {
            Text(
                text = "No contact details yet. Open the menu at the top and tap Edit to add them.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
