/*
 * The session loaders' helpers (SessionStateLoader): registerSa registers the signed-in session's
 * e-mail on its account (the local account row, queued for sync, as bootstrapAccount makes it);
 * finishRestoring ends the restore's progress state; clear empties a result state.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import room.AppDatabase
import sync2.SyncEngine
import timestamps.SyncTimestamps

/**
 * Registers [email] for [userId] on [accountId]: the account's local row, made and queued for
 * sync when the user is the account itself (bootstrapAccount's rule); an invite's token is the
 * link's and is not stored.
 */
internal suspend fun registerSa(
    context: Context,
    email: String,
    inviteToken: String,
    userId: String,
    accountId: String,
    authRepo: AuthRepository,
) {
    val database = AppDatabase.get(context)
    bootstrapAccount(context, database, SyncEngine(database) { SyncTimestamps.now() }, accountId, userId, email)
}

/** The restore is over: the splash the restoring flag holds up goes. */
internal fun finishRestoring(restoring: MutableState<Boolean>) {
    restoring.value = false
}
