// Stand-in for Compose runtime helpers (obfuscated c0.r_2): node updates through
// androidx.compose.runtime.Updater, mutableStateOf and StateFlow.collectAsState.
@file:JvmName("r_2")

package c0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow

/** Updater.set: hands value to block on the current node when it differs from the last one. */
fun <T> y(composer: q_2, value: Any?, block: (T, Any?) -> Unit) {
    Updater<T>(composer.real).set(value, block)
}

/** Updater.set for an int value, such as the compound key hash. */
fun <T> p(composer: q_2, value: Int, block: (T, Int) -> Unit) {
    Updater<T>(composer.real).set(value, block)
}

/** Updater.reconcile: runs block on the current node on every composition. */
fun <T> u(composer: q_2, block: (T) -> Unit) {
    Updater<T>(composer.real).reconcile(block)
}

/** mutableStateOf with the structural-equality policy. */
fun r(value: Any?): MutableState<Any?> = mutableStateOf(value)

/** StateFlow.collectAsState, read within composer's composition. */
fun <T> g(flow: StateFlow<T>, composer: q_2): State<T> {
    var state: State<T>? = null
    val body: @Composable () -> Unit = { state = flow.collectAsState() }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
    return state!!
}
