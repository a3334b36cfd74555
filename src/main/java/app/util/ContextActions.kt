/*
 * The context action ActionRunner's mode 3 runs, among its recovery actions (storage manager,
 * clearing pending backup data, support mail, restart): it opens this app's page in the system
 * settings, where its storage and data can be cleared. A missing settings page is ignored, as the
 * storage manager's is.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object ContextActions {
    fun perform(context: Context) {
        runCatching {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
