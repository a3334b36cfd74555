package launch

import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.auth.offline.EncryptedPrefs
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
        app.onCreate()
    }

    @Test
    fun startOpensTheDatabaseAndShowsTheFirstScreen() {
        val screen = Screen(compose).launch()
        assertFalse(App.migrationFailed)
        assertTrue(File(dbDir, "ellevel_room.db").exists())
        assertTrue(screen.texts().toString(), "Sign In" in screen.texts())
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
    fun encryptedPrefsKeepTheirValuesOverASecondStart() {
        EncryptedPrefs.openEncryptedPrefs(app, "bw_prefs").edit().putString("k", "v").commit()

        restart()

        assertEquals("v", EncryptedPrefs.openEncryptedPrefs(app, "bw_prefs").getString("k", null))
    }
}
