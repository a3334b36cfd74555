/*
 * A button's click over a Context and one value, kept as one object in the composer; kind picks
 * what the click does. Kind 11 confirms the auth link (an EmailChangeAction) in the link dialog: the
 * confirmation (androidx.room.G_2 kind 11) runs on AuthLinkHandler's scope, as BackupTask's kind 11
 * launches it.
 */
package app.actions

import android.content.Context
import app.sync.AuthLinkHandler
import app.sync.EmailChangeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContextAction(private val kind: Int, private val context: Context, private val value: Any?) : y4.a_2<h4.G_2> {
    override fun invoke() {
        when (kind) {
            11 -> {
                AuthLinkHandler.scope.launch(
                    block = androidx.room.G_2(context, value as EmailChangeAction, null, 11) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
