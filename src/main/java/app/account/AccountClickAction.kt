/*
 * An account button's onClick over a coroutine scope, two state holders and the context
 * (app.backup.ui.ScreenContent kind 2). Nothing in the first commit creates ScreenContent kind 2 or
 * shows what its button does, so no kind has a body here: a click is refused.
 */
package app.account

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class AccountClickAction(
    private val scope: CoroutineScope,
    private val state: c0.X<*>,
    private val otherState: c0.X<*>,
    private val context: Context,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("No click body known for kind $kind")
}
