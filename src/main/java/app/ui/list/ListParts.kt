/*
 * The list pieces the compiled customer row (CustomerListItem) draws with: Divider is the row
 * separator (ui.listitem's), MultiSelection is the list's multi-select state (the set of checked
 * ids, app.ui.components.SelectionState), and SelectionState holds the one customer picked as the
 * current row.
 */
package app.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@Composable
fun Divider() = ui.listitem.Divider()

typealias MultiSelection = app.ui.components.SelectionState

/** The single selected customer's id; null when none is picked. */
class SelectionState(val selectedId: MutableState<String?> = mutableStateOf(null))
