/*
 * The home screen's search field, shown in place of the bottom bar while search mode is on. It
 * edits the shared search query; closing it leaves search mode and clears the query.
 */
package search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.SearchBar
import state.SearchMode

@Composable
fun SearchScreen() {
    Surface(tonalElevation = 3.dp) {
        SearchBar(
            query = SearchMode.query.value,
            onQueryChange = { SearchMode.query.value = it },
            onClose = {
                SearchMode.active.value = false
                SearchMode.query.value = ""
            },
            modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        )
    }
}
