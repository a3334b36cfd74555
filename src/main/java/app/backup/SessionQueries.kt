/*
 * The session queries the update gate reads: the latest session is this phone's signed-in user
 * (the live session, or the stored sign-in while offline), null when no one is signed in.
 */
package app.backup

import app.auth.AuthRepository
import app.supabase.SupabaseHolder
import room.AppDatabase

internal val AppDatabase.sessionDao: SessionQueries
    get() = SessionQueries()

internal class SessionQueries {
    fun getLatestSession50(): String? = AuthRepository(SupabaseHolder.client).getUserIdOrCached()
}
