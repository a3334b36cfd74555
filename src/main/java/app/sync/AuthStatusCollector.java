/*
 * Receives session statuses from a flow and reacts to each one. Authenticated sets isAuthenticated
 * to true, while NotAuthenticated and Initializing return without touching it, so the flag is
 * never set back to false here. RefreshFailure logs its cause to both Log and AppLogger, then
 * hands a fixed message to a4_2.b with the authClient.
 */
package app.sync;

import Z.a4_2;

import android.util.Log;

import io.github.jan.supabase.auth.status.SessionStatus;

import kotlinx.coroutines.flow.FlowCollector;

import logging.AppLogger;

public final class AuthStatusCollector implements FlowCollector {
    public final a4_2 authClient;
    public final c0.X isAuthenticated;

    public AuthStatusCollector(a4_2 authClient, c0.X isAuthenticated) {
        this.authClient = authClient;
        this.isAuthenticated = isAuthenticated;
    }

    @Override
    public final Object emit(Object object, kotlin.coroutines.Continuation continuation) {
        SessionStatus status = (SessionStatus)object;
        boolean authenticated = status instanceof SessionStatus.Authenticated;
        kotlin.Unit unit = h4.G_2.a;
        if (authenticated) {
            this.isAuthenticated.setValue(Boolean.TRUE);
            return unit;
        }
        if (status instanceof SessionStatus.NotAuthenticated) {
            return unit;
        }
        if (status instanceof SessionStatus.RefreshFailure) {
            Object cause = ((SessionStatus.RefreshFailure)status).getCause();
            Log.w((String)"AuthGate", (String)("Session refresh failed: " + cause));
            AppLogger.log("auth", "Session refresh failed: " + cause);
            // If a4_2.b returns the suspended marker, that marker is passed up so the collector
            // suspends; otherwise it returns the unit value at once.
            Object result = a4_2.b(this.authClient, "Session refresh failed. Please check your connection.", continuation, 14);
            if (result == n4.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
            return unit;
        }
        if (status instanceof SessionStatus.Initializing) {
            return unit;
        }
        // A status outside the four handled classes throws NoWhenBranchMatchedException.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
