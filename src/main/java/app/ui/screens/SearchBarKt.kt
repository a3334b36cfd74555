/*
 * Lays out a single-line search field with a clear button and a close button, and moves keyboard
 * focus into the field when it first appears. The caller owns the query text: the field only
 * reports edits through onQueryChange and closing through onClose.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import config.ConfigDefaults

/**
 * As a static composition local, providing a new value recomposes everything below the provider
 * rather than only the places that read it.
 */
val searchBarColors = staticCompositionLocalOf(ConfigDefaults(6))

@Composable
fun SearchBar(query: String, onQueryChange: (String) -> Unit, onClose: () -> Unit, modifier: Modifier) {
        val focusRequester = remember { FocusRequester() }
        // Keyed on Unit, the effect runs once each time the bar enters composition, and a failed
        // focus request is ignored.
        LaunchedEffect(Unit) {
            runCatching { focusRequester.requestFocus() }
        }
        Row(
            modifier = modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester),
                placeholder = { Text("Search…") },
                trailingIcon = {
                    if (query.isNotEmpty()) {
                        // Clearing sends an empty string to the caller; once the caller applies
                        // it, the empty query hides this button.
                        IconButton(onClick = { onQueryChange("") }) {
                            Icon(Icons.Default.Clear, contentDescription = "Clear")
                        }
                    }
                },
                singleLine = true,
            )
            IconButton(onClick = onClose) {
                Icon(Icons.Default.Close, contentDescription = "Close search")
            }
        }

}
