/*
 * Suspends to fetch text from DateMath.loadText and writes the result into the state it is given.
 */
package app.profile

import androidx.compose.runtime.MutableState
import app.util.DateMath

suspend fun StateLoader(state: MutableState<String>) {
    return loadState(state)
}

private suspend fun loadState(state: MutableState<String>) {
    state.value = DateMath.loadText()
}
