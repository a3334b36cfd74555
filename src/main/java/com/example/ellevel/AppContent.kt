/*
 * The app's root composable, set by MainActivity. It reads the theme mode and colour family from
 * the activity's DataStore keys and wraps everything in that theme. When App's migration probe
 * failed it shows the recovery screen instead of the app (downgradeRequired is its version
 * mismatch); otherwise the sign-in gate, which shows the signed-in app once an account is known,
 * with an auth link's confirm dialog over it.
 */
package com.example.ellevel

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.data.AppDatabaseAccess
import app.sync.AuthGate
import app.sync.LinkConfirmDialog
import app.theme.BackupMode
import app.theme.ThemePreferences
import app.backup.ui.SettingsActions
import app.theme.familySchemes
import app.ui.screens.ActionRegistry
import app.ui.screens.FormState
import app.ui.screens.RememberedState
import app.ui.screens.SettingsScreenContent
import app.update.ui.RecoveryScreen
import kotlinx.coroutines.launch

@Composable
fun AppContent(activity: MainActivity, migrationFailed: Boolean, downgradeRequired: Boolean) {
    val prefs by remember(activity) { AppDatabaseAccess.preferences(activity).data }.collectAsState(initial = null)
    val mode = prefs?.get(activity.themeModeKey) ?: 0
    val family = BackupMode.fromName(prefs?.get(activity.themeFamilyKey))
    // Mode 1 forces light, mode 2 forces dark, anything else follows the system.
    val dark = when (mode) { 1 -> false; 2 -> true; else -> isSystemInDarkTheme() }
    val schemes = familySchemes.getValue(family)
    MaterialTheme(colorScheme = if (dark) schemes.dark else schemes.light) {
        Surface(modifier = Modifier.fillMaxSize()) {
            if (migrationFailed) {
                RecoveryContent(downgradeRequired)
            } else {
                AuthGate(onReadyAccountId = {}) { accountId, _, _ ->
                    SignedInContent(accountId, mode, family)
                }
                // Over the gate, signed in or not: the confirmation an incoming auth link waits for.
                LinkConfirmDialog()
            }
        }
    }
}

/**
 * The recovery screen (app.update.ui.RecoveryScreen): downgradeRequired is its version mismatch,
 * its cards are the pre-migration snapshots, and restoring one restarts through restartAfterBackup.
 */
@Composable
private fun RecoveryContent(downgradeRequired: Boolean) {
    RecoveryScreen(downgradeRequired)
}

/**
 * The signed-in shell (app.ui.screens.SettingsScreenContent): the modal drawer and scaffold for the
 * signed-in account, which owns its account (AuthGate bootstraps it with the user as its owner).
 * The shell's holders (the page titles, the search toggle slot, the top bar's actions) live as long
 * as the account is shown; the theme settings are the ones read above, and setting one writes it
 * where they are read (ThemePreferences), so the theme follows on the next read. The shell's
 * onBack is called by nothing now: its drawer's Settings row and update banner open its own settings
 * route, and sign-out stays with the gate (its access-removed screen).
 */
@Composable
private fun SignedInContent(accountId: String, mode: Int, family: BackupMode) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val titles = remember(accountId) { FormState() }
    val searchSlot = remember(accountId) { RememberedState() }
    val actions = remember(accountId) { ActionRegistry() }
    val setMode = remember(context, scope) { { picked: Int -> scope.launch { ThemePreferences.setMode(context, picked) }; Unit } }
    // The settings' family picker is the first commit's SettingsActions (mode 2: the family's name).
    val setFamily = remember(context, scope) {
        val select = SettingsActions(scope, context)
        val onPicked = { picked: BackupMode -> select(picked.name) }
        onPicked
    }
    SettingsScreenContent(accountId, accountId, {}, titles, searchSlot, actions, mode, setMode, family, setFamily)
}
