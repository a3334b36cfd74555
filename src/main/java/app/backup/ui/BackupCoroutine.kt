/*
 * Suspend helpers that screens call for backup, restore, password and sign-in work. They report
 * back only through the Compose MutableState holders and callbacks the caller passes in. backUpNow
 * reads the stored recovery key off the main thread and hands it to the exporter.
 * restoreBackupFlow decrypts an archive into a private cache folder, runs its refusals in a fixed
 * order and imports only after all of them pass. The password and sign-in flows turn repository
 * results into a message or a resolved user id.
 */
package app.backup.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.backup.BackupAccountException
import app.backup.BackupArchive
import app.backup.BackupExporter
import app.backup.BackupImporter
import app.backup.ImportResult
import app.backup.BackupNewerException
import app.backup.BackupNotEmptyException
import app.backup.ManifestReader
import app.backup.Outcome
import app.backup.RecoveryKeyStore
import app.storage.InsufficientStorage
import app.storage.checkFreeSpace
import app.storage.formatBytes
import app.sync.pendingSyncRunner
import sync2.SyncEngine
import app.work.SchedulerHelper
import com.example.ellevel.MainActivity
import java.io.File
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import room.AppDatabase

/**
 * Takes a backup with the recovery key stored on this phone. Without a readable
 * key nothing is written and the user is asked to create a new one.
 */
internal suspend fun backUpNow(
    context: Context,
    userId: String?,
    working: MutableState<Boolean>,
    backupSaved: MutableState<Boolean>,
    keyProblem: MutableState<String?>,
    progress: MutableState<String?>,
    verdict: MutableState<Outcome?>,
) {
    // Read on the IO dispatcher. A null key means nothing can be encrypted, so the caller's flags
    // are reset and the reason is shown instead of exporting.
    val key = withContext(Dispatchers.IO) { RecoveryKeyStore.read(context) }
    if (key == null) {
        working.value = false
        backupSaved.value = false
        keyProblem.value =
            "This phone can no longer read its stored recovery key. Create a new one, then take a fresh backup."
        return
    }

    try {
        // The exporter reports progress text through the lambda. Its returned Outcome becomes the
        // verdict only when export returns normally.
        verdict.value = BackupExporter.export(context, userId, key) { progress.value = it }
    } catch (t: Throwable) {
        // Every throwable, errors included, ends up as a message. One with no message gets the
        // fixed fallback text.
        keyProblem.value = t.message ?: "The backup did not finish."
    } finally {
        // Cleared on success and on failure, so no stale progress line stays on screen.
        progress.value = null
    }
}

internal suspend fun restoreBackupFlow(
    context: Context,
    archive: File,
    recoveryKey: ByteArray,
    database: AppDatabase,
    userId: String?,
): ImportResult {
    // A fixed folder under cacheDir is shared by every restore. The mkdirs result is ignored, so a
    // folder that already exists is fine.
    val workDir = File(context.cacheDir, "backup_restore").apply { mkdirs() }
    val decrypted = File(workDir, "restore.zip")

    return try {
        // The plaintext never lands in the backup folder: it is written only in our private cache.
        val header = BackupArchive.readHeader(archive)
        // The header is read from the still-encrypted archive before decrypting, and the manifest
        // reader needs both the decrypted file and that header.
        BackupArchive.decrypt(archive, decrypted, recoveryKey)
        val manifest = ManifestReader.read(decrypted, header)

        // Refuse, plainly, before anything is touched.
        val installed = database.openHelper.readableDatabase.version
        // Only a newer schema is refused. For example, manifest version 12 against installed 11
        // throws, while 11 against 11, or 10 against 11, passes on.
        if (manifest.roomSchemaVersion > installed) {
            throw BackupNewerException(
                "This backup was taken from a newer version of Brightloom (database " +
                    "version ${manifest.roomSchemaVersion}; this build is $installed). " +
                    "Update the app, then restore again.",
            )
        }
        // A null userId skips this check, so without a signed-in account a backup from any account
        // passes.
        if (userId != null && userId != manifest.userId) {
            throw BackupAccountException(
                "This backup belongs to a different Brightloom account. Sign in as " +
                    "the account it was taken from, then restore again.",
            )
        }

        val existingData = withContext(Dispatchers.IO) {
            BackupImporter.findExistingData(database)
        }
        // Any non-null result from findExistingData stops the restore before the space check or
        // import.
        if (existingData != null) {
            throw BackupNotEmptyException("A backup can only be restored into a new, empty database.")
        }

        // Restoring needs room for about twice the archive's size.
        val length = archive.length()
        // A length of 0, as for an empty or missing file, skips the space check. For example, a
        // 150 MB archive asks checkFreeSpace for 300 MB in cacheDir.
        if (length > 0L) {
            val needed = ceil(length * 2.0).toLong()
            val cacheDir = context.cacheDir
            val storage = withContext(Dispatchers.IO) {
                checkFreeSpace(needed, cacheDir, context)
            }
            if (storage is InsufficientStorage) {
                throw androidx.datastore.preferences.protobuf.j_2(
                    "Not enough storage to restore this backup. About " +
                        formatBytes(storage.needed) + " is needed and " +
                        formatBytes(storage.free) + " is free.",
                )
            }
        }

        // Reached only after every refusal above has passed, so a refused restore never calls the
        // importer.
        BackupImporter.restoreBackup(context, database, decrypted, manifest)
    } finally {
        // Runs on success and on failure, so the decrypted copy never outlives the call. The
        // folder itself is removed only when nothing else is left in it.
        decrypted.delete()
        workDir.list()?.takeIf { it.isEmpty() }?.let { workDir.delete() }
    }
}

/**
 * Sets the new password. On success a confirmation is shown before moving on;
 * on failure the error is turned into a plain message.
 */
internal suspend fun syncPasswordFlow(
    authRepository: AuthRepository,
    newPassword: MutableState<String>,
    snackbarHostState: SnackbarHostState,
    error: MutableState<String?>,
    busy: MutableState<Boolean>,
    onSuccess: () -> Unit,
) {
    // runCatching turns a thrown failure into a Result, so both branches below read the same value
    // instead of a catch block.
    val result = runCatching { authRepository.updatePassword(newPassword.value) }
    if (result.isSuccess) {
        snackbarHostState.showSnackbar("Password set successfully!")
        // showSnackbar suspends until the snackbar goes away. The extra 1.5 s pause then runs
        // before onSuccess moves on.
        delay(1_500)
        onSuccess()
    }

    // Matching is done on the lowercased message, and the first case wins. For example, "Password
    // should be at least 6 characters" hits "at least" before "invalid" is checked.
    result.exceptionOrNull()?.let { e ->
        val message = (e.message ?: "").lowercase()
        error.value = when {
            "same as the old" in message || "same_password" in message ->
                "That is already your password, so there is nothing to change. Go back and sign in with it."
            "weak" in message || "at least" in message ->
                "That password is too short. Use at least six characters."
            "unable to resolve host" in message ||
                "timeout" in message ||
                "failed to connect" in message ->
                "No connection. Check your signal and try again."
            "expired" in message || "invalid" in message ->
                "That link has expired. Ask for a new one and open it on this phone."
            else ->
                "Could not set your password. Try again, and if it keeps happening send us that: " +
                    (e.message ?: e::class.simpleName ?: "unknown error")
        }
        // busy is cleared only on this failure path.
        busy.value = false
    }
}

/**
 * Runs once a user is signed in: schedules background work, uploads what is
 * still waiting to sync, then reports the account id that is in use.
 */
internal suspend fun signedInUserFlow(
    authRepository: AuthRepository,
    context: Context,
    userId: String,
    onUserIdChange: (String) -> Unit,
    database: AppDatabase,
    syncEngine: SyncEngine,
    status: MutableState<String?>,
) {
    // Fall back to the id we were given when the repository has none.
    val authId = authRepository.getUserId() ?: userId

    // Scheduling happens before the pending sync run, and that run finishes before anything below.
    SchedulerHelper.schedule(context)

    withContext(Dispatchers.IO) {
        // Blocks this coroutine on IO until run returns. It gets the resolved id and the passed-in
        // id, and the two differ only when the repository reported its own id.
        pendingSyncRunner(
            context = context,
            database = database,
            engine = syncEngine,
            accountId = authId,
            userId = userId,
            selectedId = status,
        )
    }

    // Called with the resolved id, after the sync run has completed.
    SchedulerHelper.cancel(context, authId)

    MainActivity.onSignedIn()

    // The caller hears the resolved id last, once every other step has finished.
    onUserIdChange(authId)
}
