/*
 * Coroutine bodies CoroutineAction launches with its busy flag raised; each lowers the flag when it
 * ends. Kind 0 reads the restore state (contextTask kind 0: whether the database a restore replaced
 * is still kept) into its output on the IO dispatcher and then calls onDone; kind 1 runs the given
 * suspend block and puts its result in the result state. A failure's message goes to the error
 * state, and onDone is not called.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.backup.ui.contextTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class BackgroundTask private constructor(
    private val kind: Int,
    private val context: Context?,
    private val onDone: (() -> Unit)?,
    private val block: Function2<*, *, *>?,
    private val output: MutableState<*>,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        context: Context, onDone: () -> Unit, output: MutableState<*>, busy: MutableState<Boolean>,
        error: MutableState<*>, completion: Continuation<*>?, kind: Int,
    ) : this(kind, context, onDone, null, output, busy, error)

    constructor(
        block: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") payload: MutableState<*>, busy: MutableState<Boolean>,
        error: MutableState<*>, result: MutableState<Any?>, completion: Continuation<*>?,
    ) : this(1, null, null, block, result, busy, error)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val value = if (kind == 0) {
                withContext(Dispatchers.IO, contextTask(context!!, 0))
            } else {
                (block as suspend (CoroutineScope) -> Any?)(scope)
            }
            (output as MutableState<Any?>).value = value
            busy.value = false
            onDone?.invoke()
        } catch (e: CancellationException) {
            busy.value = false
            throw e
        } catch (e: Exception) {
            (error as MutableState<Any?>).value = e.message
            busy.value = false
        }
    }
}
