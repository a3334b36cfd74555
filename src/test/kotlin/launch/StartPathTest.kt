package launch

import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.auth.offline.EncryptedPrefs
import auth.waitFor
import androidx.datastore.preferences.core.edit
import app.backup2.DatabaseBackupManager
import app.backup2.UpdatePreferences
import app.data.AppDatabaseAccess
import kotlinx.coroutines.runBlocking
import com.ellevel.app.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import room.AppDatabase
import java.io.File

/** The app's start: App.onCreate's steps against a real database file, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val dbDir get() = app.getDatabasePath("ellevel_room.db").parentFile!!

    @After
    fun reset() {
        AppDatabase.closeAndReset()
        App.migrationFailed = false
        App.downgradeRequired = false
    }

    /** A second start of the same data directory, as a new process would run it. */
    private fun restart() {
        AppDatabase.get(app).close()
        AppDatabase.closeAndReset()
        // A new process starts with the probe's flags unset.
        App.migrationFailed = false
        App.downgradeRequired = false
        app.onCreate()
    }

    @Test
    fun startOpensTheDatabaseAndShowsTheFirstScreen() {
        // A pre-migration snapshot four days old, past the three days the start's housekeeping keeps.
        val expired = File(File(app.filesDir, "db_backups").apply { mkdirs() }, "pre_migration_1.db")
        expired.writeBytes(ByteArray(1))
        expired.setLastModified(System.currentTimeMillis() - 4 * 86_400_000L)
        // The last start ran an older version, whose downloaded package is still here: this start
        // is the first after the upgrade.
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt()
        runBlocking { AppDatabaseAccess.preferences(app).edit { it[UpdatePreferences.lastRunVersionCode] = installed - 1 } }
        val oldPackage = File(File(app.filesDir, "updates").apply { mkdirs() }, "update.apk").apply { writeText("old") }
        restart()
        assertTrue(runBlocking { UpdatePreferences.isJustUpgraded(app) })
        val screen = Screen(compose).launch()
        assertFalse(App.migrationFailed)
        assertTrue(File(dbDir, "ellevel_room.db").exists())
        assertTrue(screen.texts().toString(), "Sign In" in screen.texts())
        screen.waitFor { !expired.exists() && !oldPackage.exists() }
        // The post-upgrade cleanup runs once: the flag is cleared.
        screen.waitFor { !runBlocking { UpdatePreferences.isJustUpgraded(app) } }
    }

    @Test
    fun interruptedRestoreIsCompletedAndTheSupersededCopyDropped() {
        restart()
        val live = File(dbDir, "ellevel_room.db")
        assertTrue(live.renameTo(File(dbDir, "ellevel_restore.db")))
        File(dbDir, "ellevel_room.db.superseded").writeText("old")

        restart()

        assertFalse(App.migrationFailed)
        assertTrue(live.exists())
        assertFalse(File(dbDir, "ellevel_restore.db").exists())
        assertFalse(File(dbDir, "ellevel_room.db.superseded").exists())
    }

    @Test
    fun newerDatabaseFailsTheProbeAndShowsTheRecoveryScreen() {
        restart()
        AppDatabase.get(app).close()
        SQLiteDatabase.openDatabase(File(dbDir, "ellevel_room.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.version = 5
        }

        restart()

        assertTrue(App.migrationFailed)
        assertTrue(App.downgradeRequired)
        // The activity shows the recovery screen instead of the app, with the downgrade text.
        val texts = Screen(compose).launch().texts()
        assertTrue(texts.toString(), "App version mismatch" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Your data was saved with a newer version") })
    }

    @Test
    fun restoringAPreMigrationSnapshotReplacesTheDatabaseAndRestarts() {
        restart()
        val live = File(dbDir, "ellevel_room.db")
        AppDatabase.get(app).close()
        SQLiteDatabase.openDatabase(live.path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("INSERT INTO accounts (id, createdAt, updatedAt) VALUES (?, ?, ?)", arrayOf("a1", "t", "t"))
        }
        // The snapshot App takes before a migration, of the good database.
        val backups = File(app.filesDir, "db_backups")
        assertTrue(DatabaseBackupManager.createPreMigrationSnapshot(app, live, room.APP_DB_SCHEMA_VERSION, backups))
        // Then a file from an older schema (user_version 0) whose accounts table has another
        // shape: Room's migration to the current schema fails its schema check at the start.
        for (suffix in listOf("", "-wal", "-shm", "-journal")) File(dbDir, "ellevel_room.db$suffix").delete()
        SQLiteDatabase.openOrCreateDatabase(live, null).use {
            it.execSQL("CREATE TABLE accounts (id TEXT NOT NULL PRIMARY KEY)")
            it.version = 0
        }
        restart()
        assertTrue(App.migrationFailed)
        assertFalse(App.downgradeRequired)

        // restartAfterBackup ends the process once the snapshot is in place; the host records the
        // exit status and refuses the exit (the restore's coroutine then ends as a cancellation).
        val exits = mutableListOf<Int>()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkPermission(perm: java.security.Permission, context: Any?) {}
            override fun checkExit(status: Int) {
                exits += status
                throw java.util.concurrent.CancellationException("exitProcess($status)")
            }
        })
        try {
            val screen = Screen(compose).launch()
            compose.onAllNodes(hasClickAction() and hasText("Restore"))[0].performScrollTo().performClick()
            screen.settle()
            val deadline = System.currentTimeMillis() + 10_000
            while (exits.isEmpty() && System.currentTimeMillis() < deadline) screen.step("wait:100")
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(listOf(0), exits)
        // The live file is now the snapshot's copy.
        assertTrue(File(backups, "pre_migration_${room.APP_DB_SCHEMA_VERSION}.db").readBytes().contentEquals(live.readBytes()))

        restart()
        assertFalse(App.migrationFailed)
        SQLiteDatabase.openDatabase(live.path, null, SQLiteDatabase.OPEN_READONLY).use {
            it.rawQuery("SELECT id FROM accounts", null).use { c -> assertTrue(c.moveToFirst()); assertEquals("a1", c.getString(0)) }
        }
    }

    @Test
    fun encryptedPrefsKeepTheirValuesOverASecondStart() {
        EncryptedPrefs.openEncryptedPrefs(app, "bw_prefs").edit().putString("k", "v").commit()

        restart()

        assertEquals("v", EncryptedPrefs.openEncryptedPrefs(app, "bw_prefs").getString("k", null))
    }
}
