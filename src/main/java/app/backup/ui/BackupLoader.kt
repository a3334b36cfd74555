/*
 * Runs suspend loads whose results go into Compose MutableState holders passed in by the caller.
 * Blocking reads are moved to the IO dispatcher with withContext, and the states are written after
 * control returns to the caller's context. Each data value is written before its loaded or loading
 * flag is changed.
 */
package app.backup.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.backup.RecoveryKeyStore
import update.UpdateChecker
import com.ellevel.app.data.update.VersionInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupLoader(
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    private var versionState: MutableState<VersionInfo?>? = null

    /**
     * The coroutine-body form compiled-form screens hand to LaunchedEffect: running it loads the
     * version into infoState, as loadVersion does. The continuation slot is not used.
     */
    constructor(context: Context, infoState: MutableState<VersionInfo?>, completion: Continuation<Unit>?) : this(context) {
        versionState = infoState
    }

    override suspend fun invoke(scope: CoroutineScope) = loadVersion(versionState!!)
    suspend fun loadInfo(
        keyState: MutableState<String?>,
        errorState: MutableState<String?>,
        loadedState: MutableState<Boolean>,
    ) {
        // The key and error states are filled inside RecoveryCheck. If it throws, loadedState is
        // never set.
        withContext(Dispatchers.IO) {
            RecoveryCheck.run(context, keyState, errorState)
        }
        loadedState.value = true
    }

    suspend fun loadVersion(infoState: MutableState<VersionInfo?>) {
        // Any failure, cancellation included, leaves no version info
        infoState.value = try {
            UpdateChecker.fetchLatest(context, true)
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun loadBackupBytes(bytesState: MutableState<ByteArray?>, loadedState: MutableState<Boolean>) {
        // A failure in RecoveryKeyStore.read propagates and leaves both states as they were.
        val bytes = withContext(Dispatchers.IO) { RecoveryKeyStore.read(context) }
        bytesState.value = bytes
        loadedState.value = true
    }

    /**
     * Calls check with true, stores the result, then clears the loading flag. Exceptions propagate
     * before any state is written.
     */
    suspend fun loadFolder(infoState: MutableState<VersionInfo?>, loadingState: MutableState<Boolean>) {
        val version = UpdateChecker.fetchLatest(context, true)
        infoState.value = version
        loadingState.value = false
    }

    /**
     * Calls check with false, stores the result, then clears the loading flag.
     */
    suspend fun checkForUpdate(infoState: MutableState<VersionInfo?>, loadingState: MutableState<Boolean>) {
        val version = UpdateChecker.fetchLatest(context, false)
        infoState.value = version
        loadingState.value = false
    }
}
