/*
 * Manages pre-migration database snapshots kept as pre_migration_<version>.db files.
 * snapshotBeforeMigration writes one through withEncryptedDatabase, and listSnapshots reads the
 * version back out of each file name. pruneSnapshots uses that ordered list to delete all but the
 * first two. deleteDatabaseFiles cleans up the scratch probe used when a snapshot is tested.
 */
package app.backup2

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import app.data.AppDatabaseAccess
import app.security.CoroutinesRoomUtil
import app.tasks.SwitchLambda
import com.ellevel.app.App
import java.io.File
import net.zetetic.database.sqlcipher.SQLiteClosable
import net.zetetic.database.sqlcipher.SQLiteDatabase

// ---------------------------------------------------------------------------
// Restore — pre-migration safety net
// ---------------------------------------------------------------------------

/**
 * Snapshots of the database taken before a migration, stored as
 * `pre_migration_<schemaVersion>.db` files. Encrypted databases are opened
 * through SQLCipher.
 */
internal object DatabaseBackupManager {

    /** Scratch database file used to check that a snapshot still opens. */
    private const val RESTORE_PROBE_DB = "restore_probe.db"

    /** Deletes a database file together with the probe's WAL and SHM side files. */
    fun deleteDatabaseFiles(dbFile: File, dir: File?) {
        // Delete results are ignored; with a null dir only dbFile is removed.
        dbFile.delete()
        if (dir != null) {
            File(dir, "$RESTORE_PROBE_DB-wal").delete()
            File(dir, "$RESTORE_PROBE_DB-shm").delete()
        }
    }

    /** Snapshots found in [dir], ordered by [SnapshotComparator]. */
    fun listSnapshots(context: Context, dir: File): List<SnapshotInfo> {
        // A missing directory or a failed listing gives an empty list.
        if (dir.exists()) {
            val files = dir.listFiles()
            if (files != null) {
                val candidates = ArrayList<File>()
                for (file in files) {
                    if (file.isFile) {
                        // Only regular files that pass both the pre_migration_ prefix check and
                        // the .db suffix check become candidates.
                        if (Q5.y_2.W(file.name, "pre_migration_", false)) {
                            if (Q5.y_2.O(file.name, ".db", false)) {
                                candidates.add(file)
                            }
                        }
                    }
                }
                val snapshots = ArrayList<SnapshotInfo>()
                for (file in candidates) {
                    // The text between prefix and suffix is parsed as the version, e.g.
                    // pre_migration_12.db gives 12; a null parse skips the file.
                    val schemaVersion = Q5.y_2.X(Q5.r_2.u0(Q5.r_2.t0(file.name, "pre_migration_"), ".db"))
                    if (schemaVersion != null) {
                        snapshots.add(SnapshotInfo(schemaVersion, file, file.length(), file.lastModified()))
                    }
                }
                // The order set here decides which two snapshots pruneSnapshots keeps.
                return i4.o_2.U0(snapshots, SnapshotComparator(0))
            }
        }
        return emptyList()
    }

    /** Keeps the first two snapshots in `db_backups` and deletes the rest. */
    fun pruneSnapshots(app: App) {
        val snapshots = listSnapshots(app, File(app.filesDir, "db_backups"))
        if (snapshots.size > 2) {
            // With three or more snapshots, everything after the first two is deleted.
            for (snapshot in i4.o_2.s0(2, snapshots)) {
                // Failed deletions are skipped silently; only successful ones are logged.
                if (snapshot.file.delete()) {
                    Log.d("DatabaseBackupManager", "Removed old snapshot: ${snapshot.file.name}")
                }
            }
        }
    }

    /** Writes a snapshot of [dbFile] into [backupDir]; false if none was written. */
    fun snapshotBeforeMigration(app: App, dbFile: File, schemaVersion: Int, backupDir: File): Boolean {
        if (!backupDir.exists()) {
            backupDir.mkdirs()
        }
        val target = File(backupDir, "pre_migration_$schemaVersion.db")
        // Removes an older snapshot for the same version so the checks below only see the new
        // copy.
        target.delete()
        val copied = withEncryptedDatabase(app, dbFile, SwitchLambda(11, target)) as Boolean?
        if (copied == true && target.exists() && target.length() != 0L) {
            return true
        }
        // Any partial or empty file is removed before reporting false.
        target.delete()
        return false
    }

    /**
     * Opens [dbFile] through SQLCipher and passes it to [block]. Failures are
     * logged and give null; the database is closed afterwards.
     */
    fun withEncryptedDatabase(context: Context, dbFile: File, block: (SQLiteClosable?) -> Any?): Any? {
        var result: Any? = null
        var db: SQLiteClosable? = null
        try {
            // Loading the library inside the try means a missing native library also ends as a
            // logged null result.
            System.loadLibrary("sqlcipher")
            val key = CoroutinesRoomUtil.getDatabaseKey(context)
            db = SQLiteDatabase.p0(268435456, dbFile.absolutePath, null, null, null, key)
            // The block's result is returned as is, so a null from the block looks the same as a
            // failure.
            result = block(db)
        } catch (t: Throwable) {
            Log.w("DatabaseBackupManager", "Could not open ${dbFile.name} through SQLCipher: ${t.message}")
        } finally {
            // db stays null when opening failed, so there is nothing to close.
            if (db != null) {
                try {
                    db.d0()
                } catch (ignored: Throwable) {
                    // Failures while closing are ignored.
                }
            }
        }
        return result
    }


    /** [withEncryptedDatabase] with the block's own result type; null when opening or the block failed. */
    @Suppress("UNCHECKED_CAST")
    fun <T> withSqlCipherDatabase(context: Context, dbFile: File, block: (SQLiteClosable?) -> T?): T? =
        withEncryptedDatabase(context, dbFile, block) as T?

    /** The schema version stored in the database header (PRAGMA user_version), or null if unreadable. */
    fun readUserVersion(db: SQLiteClosable?): Int? {
        val database = db as? SQLiteDatabase ?: return null
        database.rawQuery("PRAGMA user_version", null).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else null
        }
    }

    /** [snapshotBeforeMigration] under the name App uses. */
    fun createPreMigrationSnapshot(context: App, dbFile: File, fromVersion: Int, backupsDir: File): Boolean =
        snapshotBeforeMigration(context, dbFile, fromVersion, backupsDir)

    /** [pruneSnapshots] under the name App uses. */
    fun pruneOldSnapshots(app: App) = pruneSnapshots(app)

    /**
     * Version bookkeeping, run on every start: records the installed version code as
     * lastRunVersionCode, and sets justUpgraded only on the first start after the version code
     * went up. A first start with nothing recorded, or any later start of the same version, leaves
     * justUpgraded false, so the post-upgrade work runs once per upgrade.
     */
    suspend fun writeCurrentVersionOnFirstLaunch(app: App) {
        val current = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt()
        val lastRun = UpdatePreferences.getLastRunVersionCode(app)
        val upgraded = lastRun != null && lastRun < current
        AppDatabaseAccess.preferences(app).edit { prefs ->
            prefs[UpdatePreferences.lastRunVersionCode] = current
            prefs[UpdatePreferences.justUpgraded] = upgraded
        }
        if (lastRun != current) {
            Log.d("DatabaseBackupManager", "Version code ${lastRun ?: "none"} -> $current (upgraded=$upgraded)")
        }
    }
}
