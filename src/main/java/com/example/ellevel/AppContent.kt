/*
 * The app's root composable, set by MainActivity. It reads the theme mode and colour family from
 * the activity's DataStore keys and wraps everything in that theme. When App's migration probe
 * failed it shows the recovery screen instead of the app (downgradeRequired is its version
 * mismatch); otherwise the sign-in gate, which shows the signed-in app once an account is known.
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
import androidx.compose.ui.Modifier
import app.data.AppDatabaseAccess
import app.sync.AuthGate
import app.theme.BackupMode
import app.theme.familySchemes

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
                AuthGate(onReadyAccountId = {}) { accountId, onSignOut, email ->
                    SignedInContent(activity, accountId, onSignOut, email)
                }
            }
        }
    }
}

/**
 * The recovery screen: app.update.ui.RecoveryScreen(downgradeRequired), once UpdateScreenContent
 * compiles (it waits on ActionDispatcher and the recovery-key store; README, files left out).
 */
@Composable
private fun RecoveryContent(downgradeRequired: Boolean) {
}

/**
 * The signed-in shell: app.ui.screens.SettingsScreenContent, once it compiles (it waits on
 * AppNavGraph's screens and ComposeLambdaContent; README, files left out).
 */
@Composable
private fun SignedInContent(activity: MainActivity, accountId: String, onSignOut: () -> Unit, email: String?) {
}
