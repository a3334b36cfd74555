/*
 * Reacts to each Supabase session status as a flow collector. A live session turns off offline
 * mode, clears the sign-in-required flag and checks whether the user was revoked. A lost session
 * is either the end of a handled sign-out, tolerated offline for up to 30 days, or leads to
 * forgetting the identity and returning to sign-in. signedOutFlag is the shared Compose state that
 * reports a revocation.
 * Each live session is also saved (CustomerUtils) for the next start, and a session ended by the
 * server is dropped from there too.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.RefreshErrorMapper
import app.auth.offline.OfflineIdentityManager
import app.log.AppLogger
import app.platform.AppContextHolder
import app.runtime.SignOutState
import app.runtime.returnToSignIn
import app.session.tenant.CustomerUtils
import io.github.jan.supabase.auth.status.SessionSource
import io.github.jan.supabase.auth.status.SessionStatus
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import sync2.ForeignKeyGuard

/**
 * Watches the Supabase session. Flags a user who was removed while signed
 * in, and sends the user back to sign-in when the session ends without a
 * sign-out or an offline sign-in is older than 30 days.
 */
class SessionStatusCollector(
    val scope: CoroutineScope,
    val context: Context,
    val signedOutFlag: MutableState<Boolean>,
) : FlowCollector<SessionStatus> {
    /**
     * Handles each status as it arrives. Statuses other than the two matched here are ignored.
     */
    override suspend fun emit(value: SessionStatus) {
        when (value) {
            is SessionStatus.Authenticated -> {
                // The client saves no session itself (autoSaveToStorage is off): each new or
                // refreshed one is kept for the next start.
                CustomerUtils.saveSession(context, value.session)
                OfflineIdentityManager.disableOfflineMode()
                ForeignKeyGuard.signInRequired.value = false
                // Only a refresh updates the offline verification time, and runCatching keeps a
                // failure there from stopping the rest of this branch.
                if (value.source is SessionSource.Refresh) {
                    runCatching { OfflineIdentityManager.refreshVerifiedAt() }
                }
                // Recomputed on every authenticated status, so a later session without a
                // revocation sets the flag back to false.
                signedOutFlag.value = RefreshErrorMapper.revocation(value.session.user) != null
                if (signedOutFlag.value) {
                    AppLogger.log("auth", "Removed while signed in")
                    OfflineIdentityManager.forgetIdentity(
                        AppContextHolder.appContext(),
                        "revoked",
                    )
                }
            }
            is SessionStatus.NotAuthenticated -> {
                // handled is a one-shot marker. The expected NotAuthenticated after a deliberate
                // sign-out consumes it, so the next unexpected loss of session is treated
                // normally.
                if (SignOutState.handled) {
                    SignOutState.handled = false
                } else if (OfflineIdentityManager.isOfflineMode()) {
                    // An unreadable timestamp counts as past the limit.
                    val verifiedAt = OfflineIdentityManager.getIdentity()?.verifiedAt
                    // Example: verification 31 days ago gives a duration above 30 days and ends
                    // the offline sign-in. Exactly 30 days is not greater, so it still passes.
                    val offlineLimitElapsed = verifiedAt == null || try {
                        Duration.between(
                            Instant.parse(verifiedAt),
                            Instant.now(),
                        ) > Duration.ofDays(30)
                    } catch (e: Throwable) { true }
                    if (offlineLimitElapsed) {
                        AppLogger.log("auth", "Offline sign-in past 30 days")
                        PullUserProfilesContinuation.message.value =
                            "This phone has not reached Example App in over 30 days. Connect and sign in again. Anything you entered is kept and will sync once you are back in."
                        PullUserProfilesContinuation.visible.value = true
                        returnToSignIn(context)
                    }
                    // Within 30 days nothing is shown.
                } else {
                    AppLogger.log("auth", "Session ended without a sign-out")
                    // Outside offline mode, a session lost without a handled sign-out drops the
                    // stored identity and sends the user to sign in. Here only the continuation's
                    // visibility is set, not its message.
                    OfflineIdentityManager.forgetIdentity(
                        AppContextHolder.appContext(),
                        "session ended by the server",
                    )
                    CustomerUtils.clearSession(context)
                    PullUserProfilesContinuation.visible.value = true
                    returnToSignIn(context)
                }
            }
            else -> {}
        }
    }
}
