package com.example.ellevel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.dbmigration.BackgroundTaskLambda
import app.sync.AuthLinkHandler
import app.sync.AuthLinkResolver
import authlink.LinkFailure
import authlink.LinkSuccess
import app.supabase.SupabaseHolder
import com.ellevel.app.App
import config.SchedulerConfig
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.parseSessionFromFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import prefs.PreferenceKeys

class MainActivity : ComponentActivity() {

    val themeModeKey = SchedulerConfig<Int>("theme_mode")
    val themeFamilyKey = PreferenceKeys.key("theme_family")

    companion object {
        // Latest non-auth deep link received.
        val pendingDeepLink = mutableStateOf<Uri?>(null)

        /** Drops the pending deep link once it has been handled or its import failed. */
        fun resetDeepLinkState() {
            pendingDeepLink.value = null
        }

        fun handleDeepLink(intent: Intent?) {
            val uri = intent?.data ?: return
            if (uri.scheme != "cadenceworks") return

            // Only the parameter names of the fragment are logged.
            val fragmentParams =
                uri.fragment?.split("&")
                    ?.mapNotNull { it.substringBefore("=").takeIf { name -> !name.isBlank() } }
                    ?.joinToString(",")
            AppLogger.log(
                "deeplink",
                "Received: ${uri.scheme}://${uri.host}${uri.path ?: ""}" +
                    (fragmentParams?.let { " fragment=[$it]" } ?: ""),
            )
            if (uri.host == "auth") {
                // Sign-in link: parse the session from the URL fragment and import it.
                val auth = SupabaseHolder.client.auth
                val session = runCatching { auth.parseSessionFromFragment(uri.fragment ?: "") }.getOrNull()
                if (session == null) {
                    AppLogger.log("deeplink", "Auth link had no usable session")
                    AuthLinkHandler.state.value = LinkFailure
                } else {
                    AuthLinkHandler.state.value = LinkSuccess
                    AuthLinkHandler.scope.launch {
                        // The resolver imports a link for the signed-in user at once, and asks first
                        // (LinkConfirmDialog) for anyone else; a confirmed link is completed by AuthGate.
                        AuthLinkResolver(auth, session, uri)()
                    }
                }
            } else {
                pendingDeepLink.value = uri
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Don't paint the default window background behind Compose.
        window.setBackgroundDrawableResource(android.R.color.transparent)

        AppLogger.log("lifecycle", "MainActivity.onCreate")
        // A deep link delivered on a cold start arrives with the launch intent, not onNewIntent.
        if (savedInstanceState == null) handleDeepLink(intent)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                ImageCacheProvider.sweepOrphans(applicationContext)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.log("lifecycle", "Image-cache orphan sweep failed: $e")
            }
        }
        // Post-upgrade housekeeping (BackgroundTaskLambda kind 14): after an upgrade the leftover
        // package goes and justUpgraded is cleared; expired pre-migration snapshots are removed and
        // the daily backup's schedule is brought in line with its switch.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                BackgroundTaskLambda(this@MainActivity, 14).invoke(this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.log("lifecycle", "Post-upgrade housekeeping failed: $e")
            }
        }
        val migrationFailed = App.migrationFailed
        val downgradeRequired = App.downgradeRequired
        setContent {
            AppContent(
                this,
                migrationFailed,
                downgradeRequired
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }
}
