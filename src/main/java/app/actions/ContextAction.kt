/*
 * A button's click over a Context and one value, kept as one object in the composer; kind picks
 * what the click does. Kind 11 confirms the auth link (an EmailChangeAction) in the link dialog:
 * BackupTask's kind 11 launches the confirmation on AuthLinkHandler's scope.
 */
package app.actions

import android.content.Context
import app.backup2.BackupTask

class ContextAction(private val kind: Int, private val context: Context, private val value: Any?) : y4.a_2<h4.G_2> {
    override fun invoke() {
        when (kind) {
            11 -> BackupTask(11, context, value).invoke()
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
