/*
 * The form of saveIdentity for an accepted invite (SessionSaveJob): the invited user's identity is
 * saved under the invite's e-mail and the password they just set, for the account the session now
 * belongs to (its account claim, else the user's own id). The invite's token is the link's and is
 * not stored.
 */
package app.sync

import android.content.Context
import app.auth.AuthRepository
import app.auth.offline.OfflineIdentityManager
import app.supabase.SupabaseHolder

internal suspend fun OfflineIdentityManager.saveIdentity(
    appContext: Context,
    userId: String,
    inviteToken: String,
    inviteEmail: String,
    password: String,
    role: String?,
) {
    val accountId = AuthRepository(SupabaseHolder.client).getAccountIdOrCached() ?: userId
    saveIdentity(appContext, inviteEmail, password, userId, accountId, role)
}
