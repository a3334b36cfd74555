/*
 * The top bar's search toggle slot (the shell's RememberedState): a screen with its own search field
 * puts its toggle there while it is shown, and the top bar shows a search button that calls it.
 * Outside the shell the slot is a throwaway one.
 */
package app.ui.search

import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.screens.RememberedState

val LocalSearchHost = staticCompositionLocalOf { RememberedState() }
