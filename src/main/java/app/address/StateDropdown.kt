/*
 * Picks a US state (or DC) by its two-letter code from a drop-down list; the field itself is read
 * only, and the chosen code goes to onValueChange.
 */
package app.address

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** The two-letter codes of the 50 states and DC, in alphabetical order. */
val US_STATE_CODES = listOf(
    "AK", "AL", "AR", "AZ", "CA", "CO", "CT", "DC", "DE", "FL", "GA", "HI", "IA", "ID", "IL", "IN", "KS",
    "KY", "LA", "MA", "MD", "ME", "MI", "MN", "MO", "MS", "MT", "NC", "ND", "NE", "NH", "NJ", "NM", "NV",
    "NY", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VA", "VT", "WA", "WI", "WV", "WY",
)

/**
 * Shows value exactly as given, even when it is not one of the codes, and changes it only through
 * onValueChange when a menu item is picked. The caller's modifier carries menuAnchor, so the menu
 * is placed against the field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StateDropdown(value: String, onValueChange: (String) -> Unit, modifier: Modifier) {
    // Starts closed and is kept with remember, so the open state is lost when the composition is
    // recreated.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
        // onValueChange is empty and readOnly is set, so typing never changes the value.
        OutlinedTextField(
            value = value,
            onValueChange = { },
            readOnly = true,
            label = { Text("State") },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            modifier = modifier.menuAnchor(),
            singleLine = true,
        )
        // Dismissing the menu closes it without calling onValueChange, so the shown value stays.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // One item for each of the 51 codes, in list order.
            for (code in US_STATE_CODES) {
                // Closes the menu before passing the picked code on.
                DropdownMenuItem(
                    text = { Text(code) },
                    onClick = {
                        expanded = false
                        onValueChange(code)
                    },
                )
            }
        }
    }
}
