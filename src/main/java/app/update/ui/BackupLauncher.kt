/*
 * Packs several button actions into one no-argument callback. Each public constructor stores its
 * arguments in shared untyped fields and sets a mode. invoke then casts the fields back and
 * launches the matching job in the given coroutine scope. Modes 0 and 1 start a BackgroundJob from
 * raw or text-decoded bytes, mode 2 starts one from a remote item, and mode 4 starts one from two
 * strings with an AuthRepository. Mode 3 starts a SubmitJob.
 */
package app.update.ui

import Z.a4_2
import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.data.DataRepository
import app.errors.describeError
import app.remote.RemoteItem
import app.remote.RemoteSource
import app.tasks.SubmitJob
import app.util.decodeBytes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What stateA, stateB, source, detail and payload hold changes with the mode. Read each field
 * alongside the constructor that set that mode, because the casts in invoke succeed only for the
 * types that constructor stores.
 */
class BackupLauncher private constructor(
    private val mode: Int,
    private val stateA: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val source: Any?,
    private val onDone: () -> Unit,
    private val stateB: MutableState<Any?>,
    private val detail: Any?,
    private val payload: Any?,
) : Function0<Unit> {

    /**
     * In mode 1, stateA holds the entered text and detail receives decoding errors.
     */
    constructor(
        stateA: MutableState<Any?>,
        scope: CoroutineScope,
        context: Context,
        onDone: () -> Unit,
        stateB: MutableState<Any?>,
        detail: MutableState<Any?>,
        payload: MutableState<Any?>,
    ) : this(1, stateA, scope, context, onDone, stateB, detail, payload)

    constructor(
        payload: RemoteItem?,
        scope: CoroutineScope,
        stateA: MutableState<Any?>,
        onDone: () -> Unit,
        source: RemoteSource,
        detail: String,
        stateB: MutableState<Any?>,
    ) : this(2, stateA, scope, source, onDone, stateB, detail, payload)

    constructor(
        scope: CoroutineScope,
        stateA: MutableState<Any?>,
        stateB: MutableState<Any?>,
        payload: DataRepository,
        detail: MutableState<Any?>,
        source: a4_2,
        onDone: () -> Unit,
    ) : this(3, stateA, scope, source, onDone, stateB, detail, payload)

    constructor(
        scope: CoroutineScope,
        stateA: MutableState<Any?>,
        payload: AuthRepository,
        source: String,
        detail: String,
        onDone: () -> Unit,
        stateB: MutableState<Any?>,
    ) : this(4, stateA, scope, source, onDone, stateB, detail, payload)

    /**
     * In mode 0, the bytes are already decoded and are passed on unchanged.
     */
    constructor(
        payload: ByteArray,
        scope: CoroutineScope,
        context: Context,
        onDone: () -> Unit,
        stateA: MutableState<Any?>,
        stateB: MutableState<Any?>,
        detail: MutableState<Any?>,
    ) : this(0, stateA, scope, context, onDone, stateB, detail, payload)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // stateA, stateB and the detail state reach the job in that order.
                val bytes = payload as ByteArray
                val context = source as Context
                val detailState = detail as MutableState<*>
                scope.launch {
                    BackgroundJob(context, bytes, onDone, stateA, stateB, detailState, 0).run()
                }
            }
            1 -> {
                val context = source as Context
                val errorState = detail as MutableState<Any?>
                // The job receives stateB, errorState and payloadState in the slots mode 0 fills
                // with stateA, stateB and detail. The text in stateA is therefore never passed on.
                val payloadState = payload as MutableState<*>
                // The entered text is decoded first; a decoding error is shown instead of starting the job.
                runCatching { decodeBytes(stateA.value as String) }.fold(
                    onSuccess = { bytes ->
                        scope.launch {
                            BackgroundJob(context, bytes, onDone, stateB, errorState, payloadState, 0).run()
                        }
                    },
                    onFailure = { errorState.value = describeError(it) },
                )
            }
            2 -> {
                // A null item does nothing. Otherwise stateA is set to true before the launch, so
                // the busy flag is set before the job runs.
                val item = payload as RemoteItem?
                val remote = source as RemoteSource
                val name = detail as String
                if (item != null) {
                    stateA.value = true
                    scope.launch {
                        BackgroundJob(onDone, remote, name, item, stateA, stateB).run()
                    }
                }
            }
            3 -> {
                val repository = payload as DataRepository
                val detailState = detail as MutableState<*>
                val host = source as a4_2
                // The earlier stateA value is cleared and stateB is set to true before the job is
                // launched, so stale results are gone by the time it runs.
                stateA.value = null
                stateB.value = true
                scope.launch {
                    SubmitJob(repository, detailState, host, onDone, stateA, stateB).run()
                }
            }
            else -> {
                val auth = payload as AuthRepository
                val first = source as String
                val second = detail as String
                // stateA becomes true before the launch. The job receives the source string first
                // and the detail string second.
                stateA.value = true
                scope.launch {
                    BackgroundJob(auth, first, second, onDone, stateA, stateB).run()
                }
            }
        }
    }
}
