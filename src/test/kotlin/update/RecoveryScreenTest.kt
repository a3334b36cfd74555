package update

import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.ellevel.app.App
import launch.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import room.AppDatabase
import java.io.File

/** A start whose migration probe fails shows the recovery screen, with the saved snapshots. */
@RunWith(RobolectricTestRunner::class)
class RecoveryScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as App

    @After
    fun reset() {
        AppDatabase.closeAndReset()
        App.migrationFailed = false
        App.downgradeRequired = false
    }

    @Ignore("RecoveryScreen is not in the build yet (UpdateScreenContent waits on ActionDispatcher and others), and AppContent does not call it yet")
    @Test
    fun failedProbeShowsTheRecoveryScreenWithItsSnapshots() {
        File(app.filesDir, "db_backups").mkdirs()
        File(app.filesDir, "db_backups/pre_migration_1.db").writeText("snapshot")
        AppDatabase.get(app).openHelper.writableDatabase
        AppDatabase.closeAndReset()
        // Same version, other schema: Room's integrity check fails the probe, not as a downgrade.
        SQLiteDatabase.openDatabase(app.getDatabasePath("ellevel_room.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("UPDATE room_master_table SET identity_hash = ?", arrayOf("other"))
        }
        app.onCreate()

        val texts = Screen(compose).launch().texts()
        assertTrue(App.migrationFailed)
        assertTrue(texts.toString(), "Something went wrong" in texts)
        assertTrue(texts.toString(), "Would you like to restore your data from before the update?" in texts)
    }
}
