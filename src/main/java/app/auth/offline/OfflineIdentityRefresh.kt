/*
 * The form of saveIdentity for callers that hold no password (AuthRepository.updateUserName after
 * a profile change): it writes the account fields again for the same user and keeps the stored
 * password verifier and verification time. The record has no display-name field, so name is only
 * logged.
 */
package app.auth.offline

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OfflineIdentityManager.saveIdentity(
    ctx: Context,
    email: String,
    name: String,
    userId: String,
    accountId: String,
    role: String?,
) {
    withContext(Dispatchers.IO) {
        // Only the stored user's own record is rewritten; without one there is no verifier to keep.
        val existing = getIdentity() ?: return@withContext
        if (existing.userId != userId) return@withContext
        val store = preferences(ctx) ?: return@withContext
        Log.d("OfflineIdentity", "Identity fields saved again for $email userId=$userId (name $name)")
        store.edit()
            .putString("email", email)
            .putString("account_id", accountId)
            .putString("role", role)
            .apply()
        cachedIdentity = existing.copy(email = email, accountId = accountId, role = role)
    }
}
