/*
 * Chooses the startup screen and brings the signed-in account into the local database. AuthGate
 * restores the session in a launched effect, then renders in a fixed priority: signed-in content,
 * the access-removed screen, a splash while loading, completion of a pending deep link, an update
 * screen, and finally login. Paths that reach a signed-in user call bootstrapAccount, which makes
 * sure the account row exists locally and queues it for sync, and then call onReadyAccountId. All
 * screen state lives in remembered mutable states, so each change recomposes the gate and re-runs
 * the priority checks from the top.
 */
package app.sync

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.auth.AuthRepository
import com.ellevel.app.data.update.VersionInfo
import com.example.ellevel.MainActivity
import com.example.ellevel.data.sync.AccountPullHandlers
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.parseSessionFromFragment
import kotlinx.coroutines.launch
import login.LoginScreen
import password.SetPasswordScreen
import room.AppDatabase
import room.accounts.AccountEntity
import app.supabase.SupabaseHolder
import sync2.SyncEngine
import sync2.AccountHydrator as SyncHydrator
import timestamps.SyncTimestamps
import update.UpdateChecker
import updatescreen.UpdateScreen

/**
 * Decides what to show at startup:
 * - the signed-in content once an account id is known,
 * - an access-removed screen if the user was taken off the account,
 * - a splash while the session is restored,
 * - deep-link completion (including setting a password for invite and recovery links),
 * - a blocking update screen when an update is required,
 * - else the login screen.
 */
@Composable
fun AuthGate(
    onReadyAccountId: (accountId: String) -> Unit,
    content: @Composable (accountId: String, onSignOut: () -> Unit, email: String?) -> Unit
) {
    val context = LocalContext.current
    val client = SupabaseHolder.client
    // Remembered so one repository serves session restore, notice collection, sign-out and login
    // across recompositions.
    val repo = remember { AuthRepository(client) }
    // null until a signed-in account is known.
    val accountId = remember { mutableStateOf<String?>(null) }
    // Set when the signed-in user is no longer on the account.
    val removedAccountId = remember { mutableStateOf<String?>(null) }
    val accountEmail = remember { mutableStateOf<String?>(null) }
    // Starts true so the splash shows until the first session restore finishes.
    val loading = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    val database = remember { AppDatabase.get(context) }
    // The engine takes a clock lambda, so each timestamp it needs comes from SyncTimestamps.now at
    // that moment.
    val syncEngine = remember { SyncEngine(database) { SyncTimestamps.now() } }

    // Runs once when the gate enters composition; the finally block clears loading whether or not
    // currentUser or bootstrap throws.
    LaunchedEffect(Unit) {
        try {
            // The session saved at the last sign-in or refresh; an incoming link is left alone.
            if (MainActivity.pendingDeepLink.value == null) repo.restoreSavedSession(context)
            val user = repo.currentUser()
            if (user != null) {
                if (repo.isRemovedFromAccount(user.id)) {
                    removedAccountId.value = user.id
                } else {
                    // Both id arguments are user.id, so the equality check in bootstrapAccount
                    // passes. This runs before accountId is set, so the local row is handled
                    // before content appears.
                    bootstrapAccount(context, database, syncEngine, user.id, user.id, user.email)
                    accountEmail.value = user.email
                    accountId.value = user.id
                    onReadyAccountId(user.id)
                }
            }
        } finally {
            loading.value = false
        }
    }

    // Read once into a local val so the non-null smart cast holds for the whole branch.
    val currentAccountId = accountId.value
    if (currentAccountId != null) {
        // Clearing accountId after sign-out recomposes the gate. Because loading is already false,
        // the splash is skipped and the flow moves on to the later branches.
        val signOut: () -> Unit = {
            scope.launch {
                repo.signOut(context)
                accountId.value = null
                loading.value = false
            }
        }
        // The session's statuses while signed in: SessionStatusCollector saves each new or
        // refreshed session, and sends a lost one back to sign-in unless it ended in a sign-out or
        // an offline sign-in is within its 30 days. It raises signedOut for a revoked user.
        val signedOut = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            client.auth.sessionStatus.collect(SessionStatusCollector(scope, context, signedOut))
        }
        if (signedOut.value) {
            AccessRemovedScreen(onSignOut = signOut)
            return
        }
        val showNotices = remember { mutableStateOf(true) }
        val snackbarHostState = remember { SnackbarHostState() }
        // Set by AuthStatusCollector once the session status reports a signed-in session.
        val sessionAuthenticated = remember { c0.g0_2(false) }
        // Collects for as long as the signed-in branch stays composed. showSnackbar suspends until
        // the snackbar is gone, so notices appear one at a time.
        LaunchedEffect(Unit) {
            if (showNotices.value) client.auth.sessionStatus.collect(AuthStatusCollector(Z.a4_2(snackbarHostState), sessionAuthenticated))
        }
        Box(Modifier.fillMaxSize()) {
            AccountScope(currentAccountId) {
                // The account gate: an account opened for the first time syncs before it shows.
                AccountScreen.Content(currentAccountId) {
                    content(currentAccountId, signOut, accountEmail.value)
                }
            }
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
        // Returning here ends the composable so no later branch renders over the signed-in
        // content.
        return
    }

    // Checked only after a known accountId, so a signed-in account wins. The sign-out callback
    // clears both ids.
    if (removedAccountId.value != null) {
        AccessRemovedScreen(
            onSignOut = {
                scope.launch {
                    repo.signOut(context)
                    removedAccountId.value = null
                    accountId.value = null
                }
            }
        )
        return
    }

    if (loading.value) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Tallyhold")
        }
        return
    }

    // The pending link is shared state on MainActivity. It is cleared once the link is fully
    // handled, so this branch stops running.
    if (MainActivity.pendingDeepLink.value != null) {
        val deepLink = MainActivity.pendingDeepLink.value!!
        val linkState = remember { mutableStateOf("loading") }
        val linkUserId = remember { mutableStateOf<String?>(null) }
        val linkEmail = remember { mutableStateOf("") }
        // Invite and recovery links must set a password before entering the app.
        val needsPassword = remember(deepLink) {
            val fragment = deepLink.fragment ?: ""
            fragment.contains("type=invite") || fragment.contains("type=recovery") ||
                deepLink.getQueryParameter("type") == "invite" ||
                deepLink.getQueryParameter("type") == "recovery" ||
                deepLink.getQueryParameter("flow") == "invite"
        }
        // A fragment is parsed as session tokens; otherwise a "code" query parameter is exchanged.
        // If neither produces a session, currentUserOrNull is null and the state becomes "failed".
        LaunchedEffect(deepLink) {
            try {
                val fragment = deepLink.fragment
                if (fragment != null) {
                    client.auth.importSession(client.auth.parseSessionFromFragment(fragment).let { it.copy(user = client.auth.retrieveUser(it.accessToken)) })
                } else {
                    deepLink.getQueryParameter("code")?.let { client.auth.exchangeCodeForSession(it) }
                }
                val user = client.auth.currentUserOrNull()
                if (user == null) {
                    linkState.value = "failed"
                    return@LaunchedEffect
                }
                linkUserId.value = user.id
                linkEmail.value = user.email ?: ""
                // Password links stop here; the account is bootstrapped only after
                // SetPasswordScreen calls onDone.
                if (needsPassword) {
                    linkState.value = "setPassword"
                } else if (repo.isRemovedFromAccount(user.id)) {
                    removedAccountId.value = user.id
                    MainActivity.pendingDeepLink.value = null
                    linkState.value = "done"
                } else {
                    bootstrapAccount(context, database, syncEngine, user.id, user.id, user.email)
                    accountEmail.value = user.email
                    accountId.value = user.id
                    MainActivity.pendingDeepLink.value = null
                    linkState.value = "done"
                    onReadyAccountId(user.id)
                }
            } catch (e: Exception) {
                // Any exception during import or bootstrap marks the link "failed".
                linkState.value = "failed"
            }
        }
        // Only "loading" and "setPassword" return. "failed" and "done" fall through to the update
        // check and the login screen.
        when (linkState.value) {
            "loading" -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator()
                        Spacer(Modifier.height(16.dp))
                        Text("Completing sign-in...")
                    }
                }
                return
            }
            "setPassword" -> {
                SetPasswordScreen(
                    linkEmail.value,
                    repo,
                    onDone = {
                        scope.launch {
                            // Without a captured user id nothing is bootstrapped.
                            val userId = linkUserId.value ?: return@launch
                            if (repo.isRemovedFromAccount(userId)) {
                                removedAccountId.value = userId
                                MainActivity.pendingDeepLink.value = null
                                return@launch
                            }
                            bootstrapAccount(context, database, syncEngine, userId, userId, linkEmail.value)
                            MainActivity.pendingDeepLink.value = null
                            accountEmail.value = linkEmail.value
                            accountId.value = userId
                            onReadyAccountId(userId)
                        }
                    }
                )
                return
            }
        }
    }

    val latestVersion = remember { mutableStateOf<VersionInfo?>(null) }
    val versionChecked = remember { mutableStateOf(false) }
    val updateDismissed = remember { mutableStateOf(false) }
    // Fetched once. A failed fetch becomes null, which shows no update screen.
    LaunchedEffect(Unit) {
        latestVersion.value = runCatching { UpdateChecker.fetchLatest(context) }.getOrNull()
        versionChecked.value = true
    }
    if (versionChecked.value && !updateDismissed.value && latestVersion.value != null) {
        val info = latestVersion.value!!
        // The update is forced when the minimum supported version code is greater than 2.
        val forced = 2 < info.minSupportedVersionCode
        val updateAvailable = UpdateChecker.isUpdateAvailable(info)
        if (forced || updateAvailable) {
            UpdateScreen(info, forced, onDismiss = { updateDismissed.value = true })
            // A forced update always blocks. An optional one blocks until dismissed, after which
            // the next recomposition skips this block and shows login.
            if (forced) return
            if (!updateDismissed.value) return
        }
    }

    // The account opened after sign-in (and after the first-run restore, when it was offered).
    val openSignedIn: suspend (String, String?) -> Unit = { userId, email ->
        // Uses the live session's user id when there is one, otherwise userId.
        // bootstrapAccount does nothing if the two differ.
        val authUserId = client.auth.currentUserOrNull()?.id ?: userId
        bootstrapAccount(context, database, syncEngine, userId, authUserId, email)
        // The sign-in follow-up: the workers scheduled, the outbox retried and the
        // sync pass started for the account.
        checkRevoked(repo, userId, context, client, {}, removedAccountId, "", database, syncEngine, scope)
        accountEmail.value = email
        accountId.value = userId
        onReadyAccountId(userId)
    }
    // The first-run restore, before the account's first sync: its user id, e-mail and prior history.
    val restoreOffer = remember { mutableStateOf<Triple<String, String?, Long>?>(null) }
    restoreOffer.value?.let { (userId, email, priorAt) ->
        val goOn: () -> Unit = { scope.launch { openSignedIn(userId, email); restoreOffer.value = null } }
        RestoreScreen.RestoreContent(database, userId, priorAt, onRestored = goOn, onSetUpFresh = goOn)
        return
    }

    LoginScreen(
        repo,
        onSignedIn = { userId, email ->
            scope.launch {
                if (repo.isRemovedFromAccount(userId)) {
                    removedAccountId.value = userId
                } else {
                    val priorAt = priorHistoryAt(context, database, userId)
                    if (priorAt != null) restoreOffer.value = Triple(userId, email, priorAt) else openSignedIn(userId, email)
                }
            }
        },
        onSignedUp = { userId, email ->
            scope.launch {
                // On sign-up, userId is passed as both ids, so bootstrap always proceeds past the
                // equality check.
                bootstrapAccount(context, database, syncEngine, userId, userId, email)
                accountEmail.value = email
                accountId.value = userId
                onReadyAccountId(userId)
            }
        }
    )
}

/**
 * Shows a static message and a sign-out button. All behaviour comes from the onSignOut callback.
 */
@Composable
fun AccessRemovedScreen(onSignOut: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(Modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                "Your access has been removed",
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(12.dp))
            Text(
                "You are no longer on this Tallyhold account. If you think that is a mistake, speak to the account owner.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(24.dp))
            Button(onClick = onSignOut) {
                Text("Sign out")
            }
        }
    }
}

fun clearFlag(flag: MutableState<Boolean>) {
    flag.value = false
}

/**
 * Makes sure the signed-in user's account row exists locally and is queued for sync.
 * Only runs when [authUserId] is the account itself; waits for the first hydration
 * before creating a new row.
 */
suspend fun bootstrapAccount(
    context: Context,
    database: AppDatabase,
    syncEngine: SyncEngine,
    accountId: String,
    authUserId: String,
    email: String?
) {
    // The outer catch takes every Throwable, including database and hydration errors, so callers
    // never see a failure.
    try {
        // When the ids differ, no row is read, created or queued.
        if (authUserId != accountId) return
        val existing = database.accountDao().getById(accountId)
        // An existing local row is not changed; it is queued again as an upsert.
        if (existing != null) {
            AccountPullHandlers.enqueueAccountUpsert(syncEngine, accountId, existing)
            return
        }
        // Until the hydrator reports this account hydrated, no row is created and nothing is
        // queued. A later call can create it.
        if (!SyncHydrator.checkHydrated(context, accountId)) {
            Log.d("AuthGate", "accounts bootstrap deferred: $accountId not hydrated yet")
            return
        }
        val now = SyncTimestamps.now()
        // A null email falls back to the current session's user email. Any error there gives null.
        val resolvedEmail = email ?: try {
            SupabaseHolder.client.auth.currentSessionOrNull()?.user?.email
        } catch (e: Throwable) {
            null
        }
        // Created and updated times are both set to the same now, and every other optional field
        // is null.
        val entity = AccountEntity(
            accountId, resolvedEmail, null, null, null, null, null, null, null, null, null, now, now, null
        )
        // Written locally first, then the same entity is queued for sync.
        database.accountDao().upsert(entity)
        AccountPullHandlers.enqueueAccountUpsert(syncEngine, accountId, entity)
    } catch (e: Throwable) {
        // Bootstrap is best effort; failures are ignored.
    }
}
