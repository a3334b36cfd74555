/*
 * The IO query of AppCoroutineTask's last kind: the newest active account on the phone, null when
 * the local database holds none (the caller's isEmpty).
 */
package app.backup.ui

import kotlinx.coroutines.CoroutineScope
import room.AppDatabase
import room.accounts.AccountEntity

internal class DatabaseQueryTask(private val database: AppDatabase) : suspend (CoroutineScope) -> AccountEntity? {
    override suspend fun invoke(scope: CoroutineScope): AccountEntity? = database.accountDao().latestActive()
}
