/*
 * The session queries the update gate reads: the latest session is the account most recently
 * active on this phone (its row in accounts), null when the database holds none.
 */
package app.backup

import room.AppDatabase
import room.accounts.AccountEntity

internal val AppDatabase.sessionDao: SessionQueries
    get() = SessionQueries(this)

internal class SessionQueries(private val db: AppDatabase) {
    suspend fun getLatestSession50(): AccountEntity? = db.accountDao().latestActive()
}
