/*
 * Renders a drawer sheet with a header row, a search field shown only in search mode, a scrolling
 * list and fixed rows at the bottom. isSearching switches the list between search matches and
 * recent routes and swaps the header icon. The composable holds no state of its own; it only shows
 * the values passed in and reports clicks and edits through its callbacks.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * query is compared with each row's route to choose the highlighted row, while label is the text
 * shown in the search field; the two are separate values.
 */
@Composable
fun ModalDrawerContent(
    query: String,
    recentRoutes: List<RecentRoute>,
    isSearching: Boolean,
    label: String,
    matches: List<SearchEntry>,
    onBack: () -> Unit,
    onQueryChange: (String) -> Unit,
    onEntryClick: (SearchEntry) -> Unit,
    onRecentClick: (RecentRoute, Boolean) -> Unit,
    showPinned: Boolean,
    highlighted: Boolean,
    onPinnedClick: () -> Unit,
    onDismiss: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    ModalDrawerSheet {
        Row(
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 4.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Acme Studio", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            // One button enters and leaves search mode; the icon only mirrors isSearching, and the
            // caller's onBack decides what changes.
            IconButton(onClick = onBack) {
                SearchMenuContent(isSearching, 0).invoke(c0.q_2.of(currentComposer), 0)
            }
        }
        if (isSearching) {
            // The field shows label and forwards each edit to onQueryChange without keeping its
            // own copy, so typing shows nothing until label is updated.
            OutlinedTextField(
                value = label,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
                placeholder = { Text("Search or enter route") },
                singleLine = true,
            )
        }
        // weight(1f) gives the list all height left by the header and bottom rows, so those rows
        // stay fixed while the list scrolls.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            if (isSearching) {
                // An empty matches list in search mode shows a placeholder instead of a blank
                // area.
                if (matches.isEmpty()) {
                    Text(
                        "No matches",
                        Modifier.padding(16.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    // A row shows extra in place of title when extra is set, and it is selected
                    // only when query equals its route and extra is null, so rows with extra are
                    // never highlighted.
                    matches.forEach { entry ->
                        NavigationDrawerItem(
                            label = { Text(entry.extra ?: entry.title) },
                            selected = query == entry.route && entry.extra == null,
                            onClick = { onEntryClick(entry) },
                        )
                    }
                }
            } else {
                recentRoutes.forEach { recent ->
                    val selected = query == recent.route
                    NavigationDrawerItem(
                        label = { Text(recent.route) },
                        selected = selected,
                        onClick = { onRecentClick(recent, selected) },
                        icon = {
                            Icon(
                                Icons.Default.KeyboardArrowRight,
                                contentDescription = null,
                                tint = if (selected) MaterialTheme.colorScheme.primary else LocalContentColor.current,
                            )
                        },
                    )
                }
            }
        }
        // highlighted switches the update row's text and icon from the primary color to the error
        // color.
        if (showPinned) {
            val color = if (highlighted) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
            HorizontalDivider()
            NavigationDrawerItem(
                label = { Text("Update available", color = color) },
                selected = false,
                onClick = onPinnedClick,
                icon = { Icon(Icons.Default.Refresh, contentDescription = null, tint = color) },
            )
            HorizontalDivider()
        }
        // Always shown below the list; tapping it calls onDismiss.
        NavigationDrawerItem(
            label = { Text("Settings") },
            selected = false,
            onClick = onDismiss,
            icon = { Icon(Icons.Default.Settings, contentDescription = null) },
        )
    }
}
