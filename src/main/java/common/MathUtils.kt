/*
 * The signed-in account's org id, which a new user profile is filed under: the id of the session's
 * user (an account holder's org is their own id), or the offline identity's account while the app
 * is unlocked offline. Null while neither is there yet (still signing in).
 */
package common

import app.auth.offline.OfflineIdentityManager
import app.supabase.SupabaseHolder
import io.github.jan.supabase.auth.auth

object MathUtils {
    fun getCurrentOrgId(): String? =
        SupabaseHolder.client.auth.currentUserOrNull()?.id
            ?: OfflineIdentityManager.getIdentity()?.takeIf { OfflineIdentityManager.isOfflineMode() }?.accountId
}
