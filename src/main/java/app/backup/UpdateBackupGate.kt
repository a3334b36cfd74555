/*
 * Decides whether an in-app update can go ahead by checking local data, an account id, the
 * remembered-device flag and two marker files. It reads the latest session on the IO dispatcher to
 * learn whether any data exists, then takes the account id from the latest active account row or,
 * failing that, from stored preferences. A blank id or missing data yields NoAccount, and the
 * decision is always logged.
 */
package app.backup

import android.content.Context
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import prefs.AppDatabaseAccess
import room.AppDatabase

/**
 * Decides whether the in-app update may proceed without first completing backup setup.
 *
 * Policy: account present + device remembered + recovery key installed -> [AccountReady];
 * account present but setup incomplete -> [AccountSetupNeeded]; no app data or no resolvable
 * account id -> [NoAccount].
 */
suspend fun updateBackupGate(appContext: Context): UpdateGateDecision {
    // Bypass switch; never set on this path.
    val devBypass = false
    val db = AppDatabase.get(appContext)
    // A null database leaves account null, so hasData is false and the result is NoAccount.
    val account = db?.let { database ->
        withContext(Dispatchers.IO) {
            database.sessionDao.getLatestSession50()
        }
    }
    val hasData = account != null
    // Prefer the latest active account row, otherwise fall back to the stored account id.
    val accountId: String? = if (hasData) {
        db?.accountDao()?.latestActive()?.id
            ?: AppDatabaseAccess.get(appContext).preferences().map { it.accountId }.first()
    } else {
        null
    }

    val deviceRemembered: Boolean = RememberedDevicePrefs.isDeviceRemembered(appContext)
    // Both files must exist; a key file without the confirmation file counts as not installed.
    val recoveryKeyInstalled = File(appContext.filesDir, "backup_recovery.confirmed").exists() &&
        File(appContext.filesDir, "backup_recovery.key").exists()
    val decision: UpdateGateDecision =
        if (!devBypass && hasData && !accountId.isNullOrBlank()) {
            if (deviceRemembered && recoveryKeyInstalled) {
                AccountReady(accountId)
            } else {
                // Example: a remembered device without the key files gives needsDestination
                // false and needsKey true.
                AccountSetupNeeded(
                    accountId = accountId,
                    needsDestination = !deviceRemembered,
                    needsKey = !recoveryKeyInstalled
                )
            }
        } else {
            // Nothing meaningful to back up, so the update proceeds.
            NoAccount
        }
    if (hasData && accountId.isNullOrBlank()) {
        Log.w("UpdateBackupGate", "Data present but no account id resolved; allowing the update unbacked")
    }
    Log.d("UpdateBackupGate", "Gate: $decision")
    return decision
}
