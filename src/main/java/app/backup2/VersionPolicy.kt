/*
 * Compares a published version record with this build: an update is available when the record
 * names a newer version code, and it is "critical" when this build is older than the oldest version
 * the record still supports ("optional" otherwise).
 */
package app.backup2

import appcontext.AppContextHolder
import com.ellevel.app.data.update.VersionInfo

object VersionPolicy {
    /** This build's version code, from the package manager. */
    fun currentVersionCode(): Int {
        val context = checkNotNull(AppContextHolder.context) { "App.onCreate has not run" }
        return context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
    }

    fun isUpdateAvailable(info: VersionInfo): Boolean = info.latestVersionCode > currentVersionCode()

    fun updateLevel(info: VersionInfo): String =
        if (currentVersionCode() < info.minSupportedVersionCode) "critical" else "optional"
}
