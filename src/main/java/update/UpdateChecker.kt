/*
 * Looks up the newest published version for AuthGate's update check. The version record
 * (VersionInfo as JSON, "version.json") lives in the public "app-updates" storage bucket of the
 * app's Supabase project. A fetched record is kept for the process, so later checks reuse it unless
 * forced. isUpdateAvailable compares it with this build's version code, the same code 2 that
 * AuthGate's forced-update test compares minSupportedVersionCode with.
 */
package update

import android.content.Context
import android.util.Log
import app.supabase.SupabaseHolder
import com.ellevel.app.data.update.VersionInfo
import io.github.jan.supabase.storage.storage
import kotlinx.serialization.json.Json

object UpdateChecker {
    /** This build's version code. */
    const val CURRENT_VERSION_CODE = 2

    private const val BUCKET = "app-updates"
    private const val VERSION_FILE = "version.json"
    private val json = Json { ignoreUnknownKeys = true }

    @Volatile
    private var latest: VersionInfo? = null

    /**
     * The published version record, or null when it cannot be fetched or read. [force] fetches
     * again even when this process already has one.
     */
    suspend fun fetchLatest(context: Context, force: Boolean = false): VersionInfo? {
        if (!force) latest?.let { return it }
        return try {
            val bytes = SupabaseHolder.client.storage.from(BUCKET).downloadPublic(VERSION_FILE)
            json.decodeFromString(VersionInfo.serializer(), bytes.toString(Charsets.UTF_8)).also { latest = it }
        } catch (e: Exception) {
            Log.w("UpdateChecker", "Version check failed (${context.packageName}): ${e.message}")
            null
        }
    }

    /** True when [info] names a newer version code than this build's. */
    fun isUpdateAvailable(info: VersionInfo): Boolean = info.latestVersionCode > CURRENT_VERSION_CODE
}
