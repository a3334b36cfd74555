/*
 * The coroutine bodies of DeferredActionLauncher's kinds 0 and 3 (a screen task over a detail text,
 * and an editor save). Nothing in the first commit builds either kind, and their bodies stand
 * nowhere, so running one refuses.
 */
package app.backup.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import model.EditorModel
import repository.EntryRepository
import room.AppDatabase

class LaunchedScreenTask private constructor(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(
        context: Context,
        detail: String,
        items: MutableState<*>,
        source: MutableState<*>,
        state: MutableState<*>,
        subject: MutableState<*>,
        secondState: MutableState<*>,
    ) : this(0)

    constructor(
        repository: EntryRepository,
        value: String,
        context: Context,
        callback: Function1<*, *>,
        database: AppDatabase,
        model: EditorModel,
        secondState: MutableState<*>,
    ) : this(3)

    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("DeferredActionLauncher kind $kind: its task stands nowhere")
    }
}
