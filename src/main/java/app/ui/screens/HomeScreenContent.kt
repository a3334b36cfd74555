/*
 * A composable callable that picks what the home area shows: either the search screen, or the
 * regular screen content built from the current items, query, route and config.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import config.ScreenConfig
import content.ScreenContent
import search.SearchScreen
import state.SearchMode

// On the home route the search screen replaces the regular content while search mode is on.
class HomeScreenContent(val route: String, val query: String, val expanded: Boolean, val config: ScreenConfig, val onCloseSearch: Y1.C_2, val itemsState: State<List<Any?>>) : (c0.q_2, Int) -> Unit {
  @Composable
  operator fun invoke() {
                        // Both checks are needed, because search mode on any route other than home
                        // still shows the regular content.
                        val isSearchRoute = (route == "home") && SearchMode.active.value
                        if (isSearchRoute) {
                            SearchScreen()
                        } else {
                            val items = itemsState.value
                            // Keyed on onCloseSearch, remember keeps the same callback object
                            // across recompositions until onCloseSearch changes.
                            val onItem = remember(onCloseSearch) { ScreenCallbacks(onCloseSearch, 2) }
                            ScreenContent(
                                query,
                                route,
                                items,
                                expanded,
                                config,
                                onItem,
                            )
                        }
  }

  /** The slot body as the scaffold calls it, with its composer. */
  override fun invoke(composer: c0.q_2, changed: Int) {
    val body: @Composable () -> Unit = { this() }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}
