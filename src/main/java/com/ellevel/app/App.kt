/*
 * Runs once per process start to prepare the app before any screen opens. It publishes the
 * Application context, installs the crash handler, migrates three preference stores, finishes a
 * half-done database restore, snapshots the database and records versions, then probes whether
 * Room can open it. The probe's outcome is left in the companion flags migrationFailed and
 * downgradeRequired for other code to read. Order matters: restore completion and the snapshot
 * touch the raw file before Room opens it, and the superseded copy is discarded only once the
 * probe succeeds.
 */
package com.ellevel.app

import appcontext.AppContextHolder
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.sqlite.db.D
import app.auth.offline.EncryptedPrefs
import app.backup.DatabaseRestore
import app.backup2.DatabaseBackupManager
import logging.AppLogger
import logging.UncaughtHandler
import room.AppDatabase
import java.io.File
import kotlinx.coroutines.runBlocking

class App : Application() {

    companion object {
        /**
         * Set true only when the probe below throws; it also gates the superseded-file cleanup at
         * the end of onCreate.
         */
        @JvmField var migrationFailed = false
        /**
         * Meaningful only alongside migrationFailed, and it stays false when the probe succeeds.
         */
        @JvmField var downgradeRequired = false
        /** Whether the app counts as started; the recovery screen's restart (ActionRunner mode 4) clears it. */
        @JvmField var isStarted = false
        // The Application context, captured once in onCreate.
        @JvmField var appContext: Context? = null
        /** The Application, under the names other files read it by; set once onCreate has run. */
        val instance: App get() = appContext as App
        val context: Context get() = appContext!!
        fun context(): Context = appContext!!
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext

        // Give the shared context holder the Application context before the
        // uncaught-exception handler is installed.
        AppContextHolder.context = applicationContext

        // Wrap the system default handler; the previous handler is handed to the wrapper.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler(previous))

        // Logged once per process start: Application.onCreate does not re-run when an
        // activity is recreated.
        AppLogger.log("lifecycle", "Application.onCreate cold start")

        // Migrate the "bw_session", "bw_prefs" and "ellevel_crash_prefs" stores.
        EncryptedPrefs.migratePlainPrefs(this, "bw_session")
        EncryptedPrefs.migratePlainPrefs(this, "bw_prefs")
        EncryptedPrefs.migratePlainPrefs(this, "ellevel_crash_prefs")

        // Complete a restore that was interrupted between its two renames: the live database
        // is missing while both the restored and the superseded files are on disk. Runs before
        // anything touches Room.
        val accounts = getDatabasePath("ellevel_room.db").parentFile
        // parentFile can be null, and then the check is skipped entirely; all three file
        // conditions must hold, so a normal install with only the live database never triggers
        // promotion.
        if (accounts != null &&
            !File(accounts, "ellevel_room.db").exists() &&
            File(accounts, "ellevel_restore.db").exists() &&
            File(accounts, "ellevel_room.db.superseded").exists()
        ) {
            Log.w("RecoveryRestore", "A restore was interrupted between renames. Completing it.")
            // Promotion happens before Room opens the file, so the probe below sees the restored
            // database.
            DatabaseRestore.promoteRestored(accounts)
        }

        // ---------------------------------------------------------------
        // Pre-migration database snapshot.
        // ---------------------------------------------------------------
        // The snapshot is taken before the version bookkeeping write and before Room
        // opens the file in the probe below.
        var snapshotCreated = false
        val dbFile = getDatabasePath("ellevel_room.db")
        val backupsDir = File(filesDir, "db_backups")
        try {
            if (dbFile.exists()) {
                val currentSchema = DatabaseBackupManager.withSqlCipherDatabase(
                    context = this,
                    dbFile = dbFile,
                ) { db -> DatabaseBackupManager.readUserVersion(db) }

                if (currentSchema != null && currentSchema > 0 && currentSchema < room.APP_DB_SCHEMA_VERSION) {
                    Log.d("DatabaseBackupManager", "Schema $currentSchema -> ${room.APP_DB_SCHEMA_VERSION}; taking pre-migration snapshot")
                    snapshotCreated = DatabaseBackupManager.createPreMigrationSnapshot(
                        context = this,
                        dbFile = dbFile,
                        fromVersion = currentSchema,
                        backupsDir = backupsDir,
                    )
                    if (snapshotCreated) {
                        DatabaseBackupManager.pruneOldSnapshots(this)
                        Log.d("DatabaseBackupManager", "Pre-migration snapshot written for schema $currentSchema")
                    }
                } else if (currentSchema == null) {
                    Log.w("DatabaseBackupManager", "Could not read user_version; skipping pre-migration snapshot")
                }
            }
        } catch (e: Throwable) {
            Log.e("DatabaseBackupManager", "Pre-migration snapshot failed: ${e.message}", e)
            // Also reached when the snapshot was written but pruning threw, so a written snapshot
            // can then go unreported in the update log.
            snapshotCreated = false
        }
        if (snapshotCreated) {
            AppLogger.log("update", "Pre-migration DB snapshot created")
        }

        // ---------------------------------------------------------------
        // Version-bookkeeping write
        // ---------------------------------------------------------------
        // A failure here is logged and startup continues.
        try {
            // runBlocking holds the calling main thread until the suspend call finishes, so the
            // bookkeeping completes before the probe below runs.
            runBlocking {
                DatabaseBackupManager.writeCurrentVersionOnFirstLaunch(this@App)
            }
        } catch (e: Throwable) {
            Log.e("DatabaseBackupManager", "Version bookkeeping failed: ${e.message}")
        }

        try {
            // Opening the database here surfaces migration errors at startup; any Throwable, not
            // just a database error, is treated as a migration failure.
            val currentDb = AppDatabase.get(this)
            currentDb.openHelper.D()
        } catch (e: Throwable) {
            Log.e("App", "Migration probe failed: ${e.message}", e)

            AppLogger.log("update", "Migration probe failed: ${e.message}")

            migrationFailed = true

            // Classify: downgrade path or generic corruption.
            val msg = (e.message ?: "") + (e.cause?.message ?: "")
            downgradeRequired = msg.contains("downgrade", ignoreCase = true)
                || Regex("""from (\d+) to (\d+)""").find(msg)?.let { match ->
                    val (fromV, toV) = match.destructured
                    fromV.toInt() > toV.toInt()
                } ?: false
        }

        // Once the database opens, drop the superseded copy left by an earlier restore.
        if (!migrationFailed) {
            // Cleanup failures are swallowed so they never abort startup.
            runCatching {
                val accounts = getDatabasePath("ellevel_room.db").parentFile
                if (accounts != null) {
                    DatabaseRestore.discardSuperseded(accounts)
                }
            }
        }
    }
}
