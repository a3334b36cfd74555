/*
 * Derives search results and the update row from state holders, builds the callbacks, and hands
 * everything to ModalDrawerContent. Search text lives in query and search mode in sheetState; the
 * callbacks write these holders or close drawerState, and the next recomposition reads them back.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.backup2.VersionPolicy
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

@Composable
fun SearchScreen(
    entries: List<SearchEntry>,
    currentRoute: String,
    items: List<RecentRoute>,
    scope: CoroutineScope,
    drawerState: DrawerState,
    context: Context,
    origin: String,
    navController: NavController,
    onMenuAction: () -> Unit,
    sheetState: MutableState<Boolean>,
    query: MutableState<String>,
    recentRoutes: State<List<String>>,
    versionState: State<VersionInfo?>,
) {
    val isSearching = sheetState.value
    val searchText = query.value
    val rawQuery = query.value
    val recent = recentRoutes.value

    // Titles are matched case-insensitively against the trimmed, lowercased needle, while tags are
    // compared as stored; a blank query keeps every entry.
    val needle = rawQuery.trim().lowercase(Locale.ROOT)
    val filtered = if (needle.isNotEmpty()) {
        entries.filter { entry ->
            entry.title.lowercase(Locale.ROOT).contains(needle) || entry.tags.any { it.contains(needle) }
        }
    } else {
        entries
    }
    // If a route repeats in recent, its last position wins.
    val recentIndex = recent.withIndex().associate { it.value to it.index }
    // Recent routes come first in recency order, then all others, with ties broken by title; e.g.
    // with recent ["b","a"], "b" comes before "a".
    val matchesList = filtered.sortedWith(
        compareBy<SearchEntry>({ recentIndex[it.route] ?: Int.MAX_VALUE }, { it.title })
    )

    val updateAvailable = versionState.value != null && VersionPolicy.isUpdateAvailable(versionState.value!!)
    val critical = versionState.value != null && VersionPolicy.updateLevel(versionState.value!!) == "critical"

    // Keyed on nothing, so it keeps the holders from the first composition; toggling also clears
    // the search text.
    val onToggleSearch = remember<() -> Unit> {
        {
            sheetState.value = !sheetState.value
            query.value = ""
        }
    }
    val onQueryChange = remember<(String) -> Unit> { { text -> query.value = text } }
    // Kind 0 of RouteActionHandler resets sheetState and query after the drawer closes.
    @Suppress("UNCHECKED_CAST")
    val onEntryPress = remember(scope, drawerState, context, origin, navController) {
        RouteActionHandler(scope, drawerState, context, origin, navController, sheetState, query)
    } as (SearchEntry) -> Unit
    val onRecentPress = remember<(RecentRoute, Boolean) -> Unit>(scope, drawerState, navController) {
        { item, selected ->
            scope.launch { drawerState.close() }
            // Navigation to an already selected route is skipped, and it does not wait for the
            // drawer to close.
            if (!selected) navController.navigate(item.route)
        }
    }
    val onUpdatePress = remember<() -> Unit>(scope, drawerState, navController) {
        {
            scope.launch {
                drawerState.close()
                navController.navigate("update")
            }
        }
    }
    val onMenuPress = remember<() -> Unit>(scope, drawerState, onMenuAction) {
        {
            // The menu action runs only after the drawer has closed.
            scope.launch {
                drawerState.close()
                onMenuAction()
            }
        }
    }
    val onSecondaryPress = remember<() -> Unit> { {} }

    ModalDrawerContent(
        query = currentRoute,
        recentRoutes = items,
        isSearching = isSearching,
        label = searchText,
        matches = matchesList,
        onBack = onToggleSearch,
        onQueryChange = onQueryChange,
        onEntryClick = onEntryPress,
        onRecentClick = onRecentPress,
        showPinned = updateAvailable,
        highlighted = critical,
        onPinnedClick = onUpdatePress,
        onDismiss = onMenuPress,
        onSecondaryAction = onSecondaryPress,
    )
}
