/*
 * Decides whether overwriting this device's data could lose something. A non-zero local project
 * count answers at once; otherwise a signed-in identity that differs from the caller's does.
 */
package sync2

import android.content.Context
import app.auth.offline.OfflineIdentityManager
import app.supabase.SupabaseHolder
import app.data.AppDatabaseAccess
import app.data.observeProjectCount
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The data-ownership guard for backup/restore and sign-out: is there anything
 * on this device that could be lost if we overwrote it?
 */
class SyncGate {

    /**
     * True when the local database holds data, or when the device is signed in
     * (a live session, or the offline identity while in offline mode) as someone
     * other than [userId].
     */
    suspend fun hasForeignData(context: Context, userId: String?): Boolean {
        // Local data on this device.
        val localDb = AppDatabaseAccess.getDatabase(context)
            .observeProjectCount()
            .map { it > 0 }
            .first()
        if (localDb) return true

        // The live session is tried first, and any exception from that lookup counts as no
        // session. Only then is the offline identity used, and only while offline mode is on. The
        // result is true only when an identity was found and differs from userId, so a null userId
        // with any identity is true.
        val promotedIdentity =
            try { SupabaseHolder.client.auth.currentSessionOrNull()?.user?.id }
            catch (e: Throwable) { null }
                ?: OfflineIdentityManager
                    .getIdentity()
                    ?.takeIf { OfflineIdentityManager.isOfflineMode() }
                    ?.userId
        return promotedIdentity != null && promotedIdentity != userId
    }
}
