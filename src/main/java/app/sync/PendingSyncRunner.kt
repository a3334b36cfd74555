/*
 * The same bootstrap as the outbox retry, but driven by a UI-held selection and with no outbox
 * step.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import room.AppDatabase
import sync2.SyncEngine

/**
 * Runs the account bootstrap with the current value of [selectedId];
 * a failure is swallowed.
 */
internal suspend fun pendingSyncRunner(
    context: Context,
    database: AppDatabase,
    engine: SyncEngine,
    accountId: String,
    userId: String,
    selectedId: MutableState<String?>,
) {
    runCatching {
        // The state is read once, at call time; a later change to selectedId does not reach a
        // bootstrap already running.
        bootstrapAccount(context, database, engine, accountId, userId, selectedId.value)
    }
}

/**
 * The same bootstrap under the name a session that arrived by link calls (SessionPollJob, with the
 * session's e-mail as the selection).
 */
internal object PendingSyncRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(
        context: Context,
        database: AppDatabase,
        engine: SyncEngine,
        accountId: String,
        userId: String,
        selectedId: MutableState<String>,
    ) = pendingSyncRunner(context, database, engine, accountId, userId, selectedId as MutableState<String?>)
}
