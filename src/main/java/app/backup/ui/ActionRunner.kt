/*
 * Coroutine bodies of the backup and sync screens, by kind. Kind 1 (UriCallback's mode 0, for a
 * picked backup file, as the restore screen's picker does it) reads the file's backup header into
 * state; a failed read leaves state as it was and is logged. Kind 0 (SyncActionCallback's "Sync
 * now") runs the account's sync pass through its controller, forced as the settings' Sync now is,
 * with syncing raised while it runs. Kind 5 (SyncActionCallback's kind 5) runs the sync pass of the
 * session's account and waits for it (as the account gate's sync screen does), with progress raised
 * while it runs; completed is set and onDone called once it ended, gone through or not. Kinds 2
 * and 3 (CoroutineAction modes 0 and 4) reset the dashboard layout or turn one tile off.
 */
package app.backup.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.backup.DatabaseRestore
import app.dashboard.DashboardHolder
import app.data.AppDatabaseAccess
import app.ui.screens.ToggleActions
import app.scheduler.WorkerConfig
import app.supabase.SupabaseHolder
import logging.AppLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sync2.SyncController

class ActionRunner private constructor(
    private val kind: Int,
    private val context: Context?,
    private val uri: Uri? = null,
    private val state: MutableState<*>? = null,
    private val controller: SyncController? = null,
    private val accountId: String? = null,
    private val completed: MutableState<Boolean>? = null,
    private val onDone: (() -> Unit)? = null,
    private val holder: DashboardHolder? = null,
    private val buttonId: String? = null,
) : suspend (CoroutineScope) -> Unit {
    constructor(context: Context, uri: Uri, state: MutableState<*>, completion: Continuation<*>?, kind: Int) :
        this(kind, context, uri = uri, state = state)

    constructor(
        controller: SyncController,
        context: Context,
        accountId: String,
        syncing: MutableState<Boolean>,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, context, state = syncing, controller = controller, accountId = accountId)

    constructor(
        onDone: () -> Unit,
        progress: MutableState<Boolean>,
        completed: MutableState<Boolean>,
        context: Context,
        completion: Continuation<*>?,
    ) : this(5, context, state = progress, completed = completed, onDone = onDone)

    /** CoroutineAction mode 0: the account's tiles go back to the default layout (as Reset layout does). */
    constructor(holder: DashboardHolder, accountId: String, access: AppDatabaseAccess, context: Context, completion: Continuation<*>?) :
        this(2, context, accountId = accountId, holder = holder)

    /** CoroutineAction mode 4, a tile's Remove: the tile's button is turned off for the account. */
    constructor(holder: DashboardHolder, accountId: String, buttonId: String, cache: ToggleActions, completion: Continuation<*>?) :
        this(3, null, accountId = accountId, holder = holder, buttonId = buttonId)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> holder!!.resetButtons(accountId!!, false)
            3 -> holder!!.resetButton(accountId!!, buttonId!!)
            0 -> {
                val syncing = state as MutableState<Boolean>
                syncing.value = true
                try {
                    controller!!.runBulkSync(context!!, accountId!!, true)
                } finally {
                    syncing.value = false
                }
            }
            5 -> {
                val progress = state as MutableState<Boolean>
                progress.value = true
                try {
                    val account = AuthRepository(SupabaseHolder.client).getAccountIdOrCached()
                    if (account != null) WorkerConfig.sync(context!!, account)
                } catch (e: Exception) {
                    AppLogger.log("sync", "Sync failed: ${e.message}")
                } finally {
                    progress.value = false
                    completed!!.value = true
                }
                onDone!!()
            }
            else -> try {
                (state as MutableState<Any?>).value = DatabaseRestore.readHeader(context!!, uri!!)
            } catch (e: Exception) {
                AppLogger.log("backup", "Could not read the picked backup: ${e.message}")
            }
        }
    }
}
