// Stand-in for a compiled composable slot under a renamed name (session.AnimatedSlot): Content draws
// the content it holds, called in its compiled form (changed bits, composer).
package session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class AnimatedSlot(private val content: @Composable () -> Unit) {
    @Suppress("UNUSED_PARAMETER")
    fun Content(changed: Int, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
