/*
 * Reads auth failures and user records for AuthRepository and its callers. classify sorts an
 * exception from the auth server into REFUSED (the server answered and turned the request down)
 * or UNREACHABLE (no answer: network, timeout, server error, or anything unknown, so the cached
 * identity stays in use). fromException gives the same verdict as a PreSyncRefreshResult.
 * displayNameOf reads the name kept in the user's metadata (the value updateUserName writes), and
 * revocation reads the server-set marker in app_metadata that says the user was taken off the
 * account.
 */
package app.auth

import io.github.jan.supabase.auth.exception.AuthSessionMissingException
import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.exceptions.RestException
import java.io.IOException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

object RefreshErrorMapper {

    /** REFUSED for an answer that turns the credentials down, UNREACHABLE for everything else. */
    fun classify(e: Throwable): ErrorKind = when (e) {
        is AuthSessionMissingException -> ErrorKind.REFUSED
        // 408 (timeout) and 429 (rate limit) are the server not serving now, not a refusal.
        is RestException -> if (e.statusCode in 400..499 && e.statusCode != 408 && e.statusCode != 429) {
            ErrorKind.REFUSED
        } else {
            ErrorKind.UNREACHABLE
        }
        is IOException -> ErrorKind.UNREACHABLE
        else -> ErrorKind.UNREACHABLE
    }

    /** classify as the pre-sync refresh's result. */
    fun fromException(e: Throwable): PreSyncRefreshResult = when (classify(e)) {
        ErrorKind.VALID -> PreSyncRefreshResult.OK
        ErrorKind.REFUSED -> PreSyncRefreshResult.CREDENTIALS_EXPIRED
        ErrorKind.UNREACHABLE -> PreSyncRefreshResult.OFFLINE
    }

    /** The "name" in the user's metadata, or null when the user or the name is absent or blank. */
    fun displayNameOf(user: UserInfo?): String? = runCatching {
        user?.userMetadata?.get("name")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
    }.getOrNull()

    /**
     * The "revoked_at" marker in the user's app_metadata (set by the server when the user is taken
     * off the account), or null when the user is still on it. A boolean true counts too and is
     * returned as "true"; false, null or blank count as not revoked.
     */
    fun revocation(user: UserInfo?): String? = runCatching {
        val marker = user?.appMetadata?.get("revoked_at") as? JsonPrimitive ?: return@runCatching null
        if (marker.booleanOrNull == false) return@runCatching null
        marker.contentOrNull?.takeIf { it.isNotBlank() }
    }.getOrNull()
}
