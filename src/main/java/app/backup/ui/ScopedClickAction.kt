/*
 * A button's onClick over a coroutine scope, a state holder, the context and a text (ScreenContent
 * kind 1). Nothing in the first commit creates ScreenContent kind 1 or shows what its button does,
 * so no kind has a body here: a click is refused.
 */
package app.backup.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ScopedClickAction(
    private val scope: CoroutineScope,
    private val state: c0.X<*>,
    private val context: Context,
    private val value: String,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("No click body known for kind $kind")
}
