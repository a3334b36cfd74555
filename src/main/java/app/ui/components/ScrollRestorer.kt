/*
 * Holds a list's saved scroll position (first visible index and its offset), null until one has
 * been recorded; the list restores from it and writes each new position back into it.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class ScrollRestorer(val position: MutableState<Pair<Int, Int>?>)
