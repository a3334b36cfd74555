/*
 * Runs one of several small actions chosen by an integer mode, each working on up to three
 * captured values that are cast to the types that branch expects. Mode 0 stores an encrypted
 * recovery key and writes a confirmation timestamp. The other modes reset unlock prompt state,
 * launch two action coroutines, add new selectable items, store or export a preference, or scroll
 * a screen to the top. Callers must build the task with captured values in the order and types its
 * mode reads, or the casts throw ClassCastException.
 */
package app.backup.ui

import android.content.Context
import app.dashboard.DashboardHolder
import app.runtime.SheetState
import app.theme.BackupMode
import app.state.ConfigScreen
import app.work.db.ServiceHolder
import app.runtime.KeyMode
import auth.offline.SelectionHolder
import com.example.ellevel.MainActivity
import java.io.File
import java.util.ArrayList
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import session.ActionCoroutine
import session.SessionRef
import session.ActionBundle
import session.SelectableItem
import session.ExcludeSet
import session.Exporter
import session.SyncTimestamps
import session.AppContextHolder

internal class RecoveryKeyTask(
    private val mode: Int,
    private val capturedValue: Any = Unit,
    private val capturedValue2: Any = Unit,
    private val capturedValue3: Any = Unit,
) {
    // The argument is the coroutine scope, or the exporter in the export mode.
    internal suspend fun run(argument: Any) {
        // Any mode without its own constant here, not only 6, ends in the scroll branch.
        when (mode) {
            RecoveryKeyMode -> {
                val keyMode = capturedValue as KeyMode
                val context = capturedValue2 as Context
                // Only GENERATE encrypts and stores the key; any other key mode writes just the
                // confirmation file.
                if (keyMode == KeyMode.GENERATE) {
                    val keyBytes = capturedValue3 as ByteArray
                    val keyFile = File(context.filesDir, "backup_recovery.key")
                    // The encrypted key is written to a sibling temporary file and then renamed
                    // over keyFile.
                    val tmp = File(keyFile.parentFile, keyFile.name + ".tmp")
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    // Initialising GCM for encryption without an IV makes the provider pick a
                    // fresh IV, read back through cipher.iv. The tag is appended to the output, so
                    // with a 12-byte IV and a 16-byte tag, a 32-byte key gives a 61-byte file (1 +
                    // 12 + 48).
                    cipher.init(Cipher.ENCRYPT_MODE, AppContextHolder.secretKey())
                    val iv = cipher.iv
                    val ciphertext = cipher.doFinal(keyBytes)
                    // Layout: one byte IV length, the IV, then the ciphertext.
                    tmp.outputStream().use { output ->
                        output.write(iv.size)
                        output.write(iv)
                        output.write(ciphertext)
                    }
                    // renameTo reports failure by returning false, and throwing here keeps the
                    // confirmation file from being written.
                    if (!tmp.renameTo(keyFile)) {
                        throw IllegalStateException("Could not store the recovery key")
                    }
                    File(context.filesDir, "backup_recovery.confirmed")
                        .writeText(SyncTimestamps.now(), Charsets.UTF_8)
                } else {
                    File(context.filesDir, "backup_recovery.confirmed")
                        .writeText(SyncTimestamps.now(), Charsets.UTF_8)
                }
            }
            RecoveryKeyMode_1 -> {
                val unlockSheet = capturedValue as SheetState
                // The unlock flag and typed password are cleared only once the sheet is no longer
                // visible.
                if (!unlockSheet.isVisible()) {
                    val unlockPromptActive = capturedValue2 as MutableState<Boolean>
                    val unlockPassword = capturedValue3 as MutableState<String>
                    unlockPromptActive.value = false
                    unlockPassword.value = ""
                }
            }
            RecoveryKeyMode_2 -> {
                val scope = argument as CoroutineScope
                val builder = capturedValue as ActionBundle
                val sessionRef = capturedValue2 as SessionRef
                // UNDISPATCHED runs each child on the current thread until its first suspension,
                // so action 1 starts before action 2 is launched; both share builder and
                // sessionRef.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    ActionCoroutine(1, builder, sessionRef).run(this)
                }
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    ActionCoroutine(2, builder, sessionRef).run(this)
                }
            }
            RecoveryKeyMode_3 -> {
                // The set is read once, so items added during the loop are not visited.
                val availableSelectable = (capturedValue as MutableState<Set<SelectableItem>>).value
                val selectionHolder = capturedValue2 as SelectionHolder
                val excludeSet = capturedValue3 as ExcludeSet
                availableSelectable.forEach { item ->
                    if (!selectionHolder.state().entries.value.contains(item) && !excludeSet.contains(item)) {
                        selectionHolder.state().complete(item)
                    }
                }
            }
            RecoveryKeyMode_4 -> {
                val dashboardHolder = capturedValue as ServiceHolder
                // The holder's delegate must be a DashboardHolder, or this cast throws.
                val preferenceStore = dashboardHolder.delegate as DashboardHolder
                preferenceStore.putPreference(capturedValue2 as String, capturedValue3 as String)
            }
            RecoveryKeyMode_5 -> {
                val exporter = argument as Exporter
                val activity = capturedValue as MainActivity
                val mode = capturedValue2 as BackupMode
                // The theme setting is exported under the activity's key as the enum constant's
                // name.
                exporter.put(activity.themeFamilyKey, mode.name)
            }
            else -> {
                val buttonsForZone = capturedValue as ArrayList<*>
                val configScreen = capturedValue2 as ConfigScreen
                val hasAttemptedInitialLoad = capturedValue3 as MutableState<Boolean>
                // Scrolling back to the top happens only after the initial load was attempted and
                // the list has at least one button.
                if (hasAttemptedInitialLoad.value && !buttonsForZone.isEmpty()) {
                    configScreen.scrollTo(0, 0)
                }
            }
        }
    }

    internal companion object {
        internal const val RecoveryKeyMode: Int = 0

        internal const val RecoveryKeyMode_1: Int = 1

        internal const val RecoveryKeyMode_2: Int = 2

        internal const val RecoveryKeyMode_3: Int = 3

        internal const val RecoveryKeyMode_4: Int = 4

        internal const val RecoveryKeyMode_5: Int = 5
    }
}
