/*
 * A sort button that opens a menu of the sort options. The button shows label, or the selected
 * option's label when label is null; picking an option hands its value to onSelect and closes the
 * menu.
 */
package app.ui.filters

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ChipOption

/**
 * The caller owns the selection; only the menu's open state lives here, so picking an option
 * changes nothing on screen until the caller passes the new value back as selected.
 */
@Composable
fun <T> SortMenu(
    options: List<ChipOption<T>>,
    selected: T,
    onSelect: (T) -> Unit,
    label: String?,
) {
    // Held with remember, so the menu starts closed whenever SortMenu enters composition and its
    // open state is not kept across activity recreation.
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { expanded = true }) {
            Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = null)
            // With label null the button shows the first option whose value equals selected: with
            // options (NAME, "Name") and (DATE, "Date") and selected DATE it reads "Date", and
            // with no match it reads an empty string.
            Text(
                label ?: options.firstOrNull { it.value == selected }?.label.orEmpty(),
                modifier = Modifier.padding(start = 8.dp),
            )
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (option in options) {
                // The menu is set closed before onSelect runs, so it is closed even if onSelect
                // throws.
                DropdownMenuItem(
                    text = { Text(option.label) },
                    onClick = {
                        expanded = false
                        onSelect(option.value)
                    },
                    trailingIcon = if (option.value == selected) {
                        { Icon(Icons.Filled.Check, contentDescription = null) }
                    } else {
                        // Every option equal to selected gets the check; the others get no
                        // trailing icon slot at all.
                        null
                    },
                )
            }
        }
    }
}
