/*
 * The members BackgroundTaskLambda calls under the names its compiled form gives them, each
 * handing on to the class that does the work: the app preferences' store and its edit (the
 * post-upgrade cleanup's), the pre-migration snapshots of db_backups, and the future a worker run
 * outside WorkManager completes.
 */
package app.dbmigration

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import app.backup2.DatabaseBackupManager
import app.backup2.SnapshotInfo
import app.data.AppDatabaseAccess
import app.navigation.AppUtils
import java.io.File
import java.util.WeakHashMap

/** The app preferences' store. */
internal fun AppDatabaseAccess.get(context: Context): DataStore<Preferences> = preferences(context)

/** Edits [store] in one transaction with [transform]. */
internal suspend fun AppUtils.Companion.withDatabase(
    store: DataStore<Preferences>,
    transform: suspend (MutablePreferences) -> Unit,
): Preferences = store.edit(transform)

/** The pre-migration snapshots in [dir] (DatabaseBackupManager.listSnapshots). */
internal fun DatabaseBackupManager.listPreMigrationSnapshots(context: Context, dir: File): List<SnapshotInfo> =
    listSnapshots(context, dir)

private val workerFutures = WeakHashMap<CoroutineWorker, SettableFuture<ListenableWorker.Result>>()

/** The future that a run of this worker's doWork completes, one per worker. */
@Suppress("RestrictedApi")
internal val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = synchronized(workerFutures) { workerFutures.getOrPut(this) { SettableFuture.create() } }
