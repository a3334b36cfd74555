// Stand-in for Compose's LazyListStateKt (obfuscated C.F_2): a is rememberLazyListState() in
// composer's composition, the list starting at its first item.
package C

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import c0.q_2

object F_2 {
    @JvmStatic
    fun a(composer: q_2): LazyListState {
        var state: LazyListState? = null
        val body: @Composable () -> Unit = { state = rememberLazyListState() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }
}
