/*
 * The home screen's search mode, shared across the app: while active, the bottom bar on the home
 * route is replaced by the search field, which edits query.
 */
package state

import androidx.compose.runtime.mutableStateOf

object SearchMode {
    val active = mutableStateOf(false)

    val query = mutableStateOf("")
}
