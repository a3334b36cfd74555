/*
 * Gates a composable behind a per-account sync check. A spinner shows until checkAccountSync marks
 * the account checked, and then either the sync screen or the wrapped content is drawn. The three
 * state holders are keyed by accountId, so switching accounts resets them and the LaunchedEffect
 * runs the check again. syncedAccounts lives in a Kotlin object, so it is shared by all callers
 * for the life of the process.
 */
package app.sync

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import room.AppDatabase

object AccountScreen {
    // Accounts listed here skip the sync screen.
    val syncedAccounts = mutableStateMapOf<String, Boolean>()

    @Composable
    fun Content(accountId: String, content: @Composable () -> Unit) {
        val context = LocalContext.current
        val database = remember { AppDatabase.get(context) }
        val isChecked = remember(accountId) { mutableStateOf(false) }
        val needsSync = remember(accountId) { mutableStateOf(false) }
        val syncError = remember(accountId) { mutableStateOf<String?>(null) }

        LaunchedEffect(accountId) {
            checkAccountSync(accountId, database, isChecked, syncError, needsSync)
        }

        // Returning early keeps content() out of composition until the check has finished.
        if (!isChecked.value) {
            Surface(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            return
        }

        if (needsSync.value && !syncedAccounts.containsKey(accountId)) {
            Surface(modifier = Modifier.fillMaxSize()) {
                AccountSyncScreen(database, accountId, syncError)
            }
            return
        }

        content()
    }
}
