/*
 * The profile route entries that AppRoutes.kt does not hold: each reads its route arguments and
 * shows the screen that does the work, with the shell's controller for moving on.
 */
package app.dashboard2

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.data.EngineCallbacks
import app.profile.LazyContentBuilder
import app.profile.ProfileFormLoader
import c0.g0_2
import room.AppDatabase
import sync2.SyncEngine
import kotlinx.coroutines.launch

/**
 * "user/edit": the account holder's user and business profile editor. The form's states are
 * filled once from the saved rows (the org profile through ProfileFormLoader), LazyContentBuilder
 * lays out the fields, the logo row and the save button (saveProfile), and saving goes back.
 */
@Composable
fun EditUserScreen(nav: NavController, accountId: String) {
    val context = LocalContext.current
    val db = remember { AppDatabase.get(context) }
    val repo = remember { SyncEngine(db, EngineCallbacks(12)) }
    val scope = rememberCoroutineScope()
    // Both are null before the first emission and while the account has no such row.
    val user = db.userProfileDao().getAccountHolderFlow(accountId).collectAsState(initial = null).value
    val org = db.orgProfileDao().watchCurrent(accountId).collectAsState(initial = null).value

    val userName = remember { g0_2("") }
    val userEmail = remember { g0_2("") }
    val userRole = remember { g0_2("") }
    val userLoaded = remember { mutableStateOf(false) }
    val orgLoaded = remember { g0_2(false) }
    val businessName = remember { g0_2("") }
    val phone = remember { g0_2("") }
    val website = remember { g0_2("") }
    val address1 = remember { g0_2("") }
    val address2 = remember { g0_2("") }
    val city = remember { g0_2("") }
    val state = remember { g0_2("") }
    val zip = remember { g0_2("") }
    val logoUri = remember { g0_2<String?>(null) }
    val logoSizeKb = remember { g0_2<Int?>(null) }
    val saving = remember { mutableStateOf(false) }

    // Each form is filled once, from the first row that arrives, so later typing is kept.
    LaunchedEffect(org) {
        ProfileFormLoader(org, orgLoaded, businessName, phone, website, address1, address2, city, state, zip, logoUri, null)
            .invoke(this, null)
    }
    LaunchedEffect(user) {
        if (!userLoaded.value && user != null) {
            userName.value = user.name
            userEmail.value = user.email
            userRole.value = user.role
            userLoaded.value = true
        }
    }

    // The logo row's picker: the picked image's reference and size (in KB) go into the form; the
    // save uploads it.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            logoUri.value = uri.toString()
            logoSizeKb.value = runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes().size / 1024 } }.getOrNull()
        }
    }
    @Suppress("UNCHECKED_CAST")
    val launcher = remember(picker) { c.j_2(picker as ManagedActivityResultLauncher<Any?, *>) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = LazyContentBuilder(
            userName, userEmail, userRole, businessName, phone, website, address1, address2, city, state, zip,
            launcher, logoUri, logoSizeKb, user, org, context, scope, accountId, repo,
            // Back to the previous page in the composition's scope, on the thread that draws it.
            { scope.launch { nav.popBackStack() } }, saving, db,
        ),
    )
}
