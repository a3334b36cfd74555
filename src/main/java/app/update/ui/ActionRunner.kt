/*
 * Runs one of several recovery actions, chosen by an integer mode, whenever it is invoked as a
 * no-argument callback. The actions are opening the system storage manager, clearing pending
 * backup data, running a context action, composing a support email, or relaunching the process.
 * Modes 0 and 1 and any unknown mode all open the storage manager.
 */
package app.update.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.backup2.BackupStore
import app.util.ContextActions
import com.ellevel.app.App

class ActionRunner(
    private val context: Context,
    private val mode: Int,
) : y4.a_2<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                openStorageManager()
            }
            1 -> {
                openStorageManager()
            }
            2 -> {
                BackupStore.clearPending(context)
            }
            3 -> {
                ContextActions.perform(context)
            }
            4 -> {
                // Mode 4 differs from mode 6 only in clearing App.isStarted before the restart.
                App.isStarted = false
                restartApp()
            }
            5 -> {
                // ACTION_SENDTO with a mailto URI limits the chooser to mail apps, and the subject
                // is filled in.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:support@helpdesk.example")
                intent.putExtra(Intent.EXTRA_SUBJECT, "Migration failure after update")
                try {
                    context.startActivity(intent)
                } catch (_: Throwable) {
                    // Failure to open a mail app is ignored.
                }
            }
            6 -> {
                restartApp()
            }
            else -> {
                openStorageManager()
            }
        }
    }

    private fun openStorageManager() {
        runCatching {
            // The action is given as a raw string. NEW_TASK lets a plain Context start it, and
            // runCatching drops any failure, such as there being no handler.
            val intent = Intent("android.os.storage.action.MANAGE_STORAGE").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun restartApp() {
        // CLEAR_TASK with NEW_TASK starts the launcher activity in a fresh task. If the package
        // has no launch intent nothing is started, but exit(0) still ends the process.
        context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ?.also { context.startActivity(it) }
        Runtime.getRuntime().exit(0)
    }
}
