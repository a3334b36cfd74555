/*
 * The account gate's parts (AccountScreen.Content): checkAccountSync decides whether the account
 * opened needs its first sync before its screens show (never pulled on this device, and its
 * auto-sync is on); AccountSyncScreen runs that sync pass and then lets the account's screens in,
 * whether the pass went through or not (its error is shown while it lasts).
 */
package app.sync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.scheduler.WorkerConfig
import com.ellevel.app.App
import room.AppDatabase
import sync2.AccountHydrator
import sync2.SyncController
import sync2.migrateAutoSyncEnabled

/** Sets [needsSync] for an account that was never pulled here and syncs on its own; [isChecked] at the end. */
internal suspend fun checkAccountSync(
    accountId: String,
    database: AppDatabase,
    isChecked: MutableState<Boolean>,
    syncError: MutableState<String?>,
    needsSync: MutableState<Boolean>,
) {
    try {
        val context = App.instance
        needsSync.value = !AccountHydrator.checkHydrated(context, accountId) &&
            SyncController.migrateAutoSyncEnabled(context, accountId)
    } catch (e: Exception) {
        syncError.value = e.message
    } finally {
        isChecked.value = true
    }
}

/** The account's first sync pass, with a spinner; the account's screens follow once it ends. */
@Composable
internal fun AccountSyncScreen(database: AppDatabase, accountId: String, syncError: MutableState<String?>) {
    val context = LocalContext.current
    LaunchedEffect(accountId) {
        try {
            WorkerConfig.sync(context, accountId)
        } catch (e: Exception) {
            syncError.value = e.message ?: "Sync failed"
        }
        AccountScreen.syncedAccounts[accountId] = true
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        Text("Syncing your account…", Modifier.padding(top = 16.dp))
        syncError.value?.let { Text(it) }
    }
}
