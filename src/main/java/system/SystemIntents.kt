/*
 * The intent of the system page an action opens before it reports done (ActionDispatcher kind 8,
 * beside kind 9 that opens an update's download): the page where the user lets this app install
 * the downloaded update (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES for this package). A device
 * without that page makes startActivity fail, which its caller drops.
 */
package system

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object SystemIntents {
    fun build(context: Context): Intent =
        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
