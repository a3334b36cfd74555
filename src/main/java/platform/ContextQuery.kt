/*
 * The query TaskLambda's kind 1 runs for a context: the newest published version record
 * (UpdateChecker.fetchLatest), the same load AuthGate runs for its update check and the VersionInfo
 * that kind 2 checks a downloaded APK against. Kind 1 turns any failure to load into null, as
 * AuthGate does.
 */
package platform

import android.content.Context
import com.ellevel.app.data.update.VersionInfo
import update.UpdateChecker

object ContextQuery {
    suspend fun load(context: Context): VersionInfo? = UpdateChecker.fetchLatest(context)
}
