/*
 * Runs one of several background actions picked by caseIndex, with its inputs passed through
 * untyped slots (callback, stateA, stateB, context, value, stateC) that each branch casts to the
 * types it needs. Whoever builds an instance must fill the slots to match its case, or a
 * ClassCastException is thrown when run starts. Most branches set or clear Compose MutableState
 * flags around suspending work, so the UI sees progress and errors. run ignores its input and
 * label, and always returns Unit.
 */
package app.update.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.offline.SavedCredentials
import app.backup.BackupImporter2
import app.backup.DatabaseRestore
import app.backup.ui.DrainTask
import app.backup.ui.contextTask
import app.cascade.DeletePlan as CompanyScope
import app.cascade.SyncCascade
import app.customer.CustomerLocationRepository
import app.customer.CustomerRepository
import app.dashboard.DashboardHolder
import app.dashboard2.DashTile
import diagnostics.DiagnosticLog
import timestamps.SyncTimestamps
import ui.listitem.ListItemState as TileEditorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class BackgroundActionCoroutine(
    @JvmField val caseIndex: Int, @JvmField var label: Int,
    @JvmField var callback: Any?, @JvmField val stateA: Any?, @JvmField val stateB: Any?, @JvmField var context: Any?, @JvmField var value: Any?, @JvmField val stateC: Any?,
) {
    /**
     * The when on caseIndex picks exactly one branch; caseIndex is fixed at construction, so an
     * instance always performs the same action.
     */
    suspend fun run(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val ctx = context as Context
                val result = stateB as MutableState<String?>
                val importing = stateA as MutableState<Boolean>
                val restorePickedFile = stateC as MutableState<File?>
                val onDone = callback as () -> Unit

                // importing is reset in finally, so it clears on success and on failure alike;
                // result is set to null first so an earlier error is not left showing.
                importing.value = true
                result.value = null
                try {
                    // If no file was picked, !! throws here and the catch below stores that error
                    // in result like any restore failure.
                    val src = restorePickedFile.value!!
                    val pwd = value as ByteArray
                    val en = DatabaseRestore.restore(ctx, src, pwd)
                    // Skipped rows are only logged, never treated as a failure; with zero skipped
                    // rows nothing is recorded.
                    if (en.skippedRows > 0) {
                        DiagnosticLog.record("restore", "Restored with ${en.skippedRows} unreadable preference row(s) skipped in ${en.skippedTable}")
                    }
                    // The restore cache is cleared and onDone called only when restore returned
                    // without throwing.
                    BackupImporter2.clearRestoreCache(ctx)
                    onDone()
                } catch (e: Throwable) {
                    result.value = X4.H_2.v(e)
                } finally {
                    importing.value = false
                }
            }
            1 -> {
                val cascade: SyncCascade = context as SyncCascade
                val user: String = value as String
                val inProgress: MutableState<Boolean> = stateA as MutableState<Boolean>
                val failed: MutableState<Boolean> = stateB as MutableState<Boolean>
                val scope: CompanyScope = stateC as CompanyScope
                val onDone: () -> Unit = callback as () -> Unit
                try {
                    // getTombstonedCounts runs on the IO dispatcher; onDone is called only after it
                    // returns. A success leaves inProgress unchanged here, and only an Exception
                    // clears it and sets failed.
                    withContext(Dispatchers.IO) {
                        cascade.getTombstonedCounts(user, scope)
                    }
                    onDone()
                } catch (e: Exception) {
                    inProgress.value = false
                    failed.value = true
                }
            }
            2 -> {
                val drainWork = callback as Channel<Any?>
                val done = stateA as MutableState<Boolean>
                val scope = value as CoroutineScope
                val digest = stateB as MutableState<Boolean>
                val checkDrain = stateC as s.c_2
                // The loop suspends while the channel is empty and ends only when it is closed.
                // With A, B and C buffered, the first pass receives A, takes B and launches B, and
                // the next pass launches C, so at most one item is skipped per pass.
                for (ready in drainWork) {
                    // A newer buffered item, if there is one, replaces the one just received
                    val next = drainWork.tryReceive().getOrNull() ?: ready
                    // Each task is launched in scope and not awaited, so several drains can run at
                    // the same time.
                    scope.launch(block = DrainTask(next, checkDrain, done, digest, null))
                }
            }
            3 -> {
                val prefillBusy = stateA as MutableState<Boolean>
                // prefillBusy is set true at the end whether or not credentials were found, so
                // while it stays true the prefill is not repeated.
                if (prefillBusy.value) return Unit
                val extNickname = stateB as MutableState<String?>
                val extPassword = stateC as MutableState<String?>
                val authedPair = value as MutableState<Pair<String, String>?>
                val showExternalAuth = callback as MutableState<Boolean>

                // A null result leaves all four states untouched.
                val creds = withContext(Dispatchers.IO, contextTask(context as Context, 4)) as SavedCredentials?
                if (creds != null) {
                    val pass = creds.password
                    val user = creds.email
                    extNickname.value = user
                    extPassword.value = pass
                    authedPair.value = user to pass
                    showExternalAuth.value = true
                }
                prefillBusy.value = true
            }
            4 -> {
                val repo = context as CustomerLocationRepository
                val userId = value as String
                val countryId = stateC as String
                val resetUserId = callback as () -> Unit
                val resetCountryId = stateA as MutableState<Boolean>
                val resetCountryWarned = stateB as MutableState<Boolean>
                // The two reset flags are cleared and resetUserId is called only after deleteLocation
                // returns; if it throws, none of them run.
                repo.deleteLocation(userId, countryId, SyncTimestamps.now())
                resetCountryId.value = false
                resetCountryWarned.value = false
                resetUserId()
            }
            5 -> {
                val addRows = stateA as ArrayList<Pair<String, String>>
                val repo = stateB as CustomerRepository
                val custId = stateC as String
                // Each pair (customer id, archive stamp) is written under the account in list order;
                // an empty list writes nothing, and a throw stops the rows after it.
                addRows.forEach { (type, contact) ->
                    repo.archiveCustomer(custId, type, contact)
                }
            }
            6 -> {
                val dash = context as DashboardHolder
                val mine = value as String
                val tileId = (callback as DashTile).id
                val tileCfg = stateA as E.G_2
                val dashError = stateB as String
                val onResult = stateC as TileEditorState
                dash.saveButton(mine, tileId, tileCfg.d.b.g(), -1, -1, dashError)
                // The selection goes back to index 0 only after saveButton returns.
                onResult.selection.select(0)
            }
            else -> {
                // Every caseIndex other than 0 to 6 lands here, so those slots must hold the scope
                // and function values cast below.
                val pointerScope = value as K0.A_2
                val pressScope = w.J0_2(pointerScope)
                w.i.k(
                    pointerScope,
                    w.k1(
                        context as CoroutineScope,
                        callback as Function3<Any?, Any?, Any?, Any?>,
                        stateA as Function1<Any?, Any?>,
                        stateB as Function1<Any?, Any?>,
                        stateC as Function1<Any?, Any?>,
                        pressScope,
                        null,
                    ),
                )
            }
        }
        return Unit
    }
}
