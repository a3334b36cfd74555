/*
 * Reads the current role from the auth repository and saves it, along with the user, invite and
 * password values fixed at construction, through OfflineIdentityManager; any exception becomes a
 * failed Result.
 */
package app.sync

import android.content.Context
import app.auth.AuthRepository
import app.auth.offline.OfflineIdentityManager

private class SessionSaveJob(
    private val appContext: Context,
    private val userId: String,
    private val inviteToken: String,
    private val inviteEmail: String,
    private val password: String,
    private val sessionSource: AuthRepository,
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        // The role is fetched when the job runs, not when it is built.
        val role = sessionSource.getRole()
        OfflineIdentityManager.saveIdentity(
            appContext = appContext,
            userId = userId,
            inviteToken = inviteToken,
            inviteEmail = inviteEmail,
            password = password,
            role = role,
        )
    }
}
