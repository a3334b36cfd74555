package backup

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import app.backup.BackupFiles
import app.backup.BackupHeader
import app.backup.BackupManifest
import app.backup.BackupExporter
import app.backup.BlobEntry
import app.backup.DatabaseRestore
import app.backup.KeyMismatchException
import app.backup.LastBackupStore
import app.backup.RecoveryKey
import app.backup.TableEntry
import com.example.ellevel.data.sync.SbAccountRow
import com.example.ellevel.data.sync.SbCustomerRow
import com.example.ellevel.data.sync.SbOrgProfileRow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.backup.ScheduledBackupScheduler
import app.runtime.KeyMode
import android.app.Activity
import android.net.Uri
import auth.EMAIL
import auth.auth
import org.robolectric.Shadows.shadowOf
import auth.PASSWORD
import auth.resetProcess
import auth.signIn
import auth.startServer
import auth.waitFor
import kotlinx.coroutines.Dispatchers
import launch.Screen
import org.junit.After
import org.junit.Rule
import supabasestub.SupabaseStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import room.AppDatabase
import androidx.datastore.preferences.core.edit
import app.sync.AccountScreen
import app.session.tenant.CustomerUtils
import settings.SettingsAccess
import sync2.AccountHydrator
import room.dashboard.DashboardButtonEntity
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * An encrypted backup archive, written in the exporter's layout (manifest.json, one JSON line per
 * row under tables/, attached files under blobs/<sha256>) and sealed by BackupFiles.write, comes back
 * through DatabaseRestore.restore: staged, imported, and put in place of the live database. The
 * first test writes the archive's contents itself. Back up now (BackupExporter.export) then writes that database into an
 * archive of its own, which verifies, fails once a byte is flipped, and restores on a fresh install
 * with the typed key.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupRestoreTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val key = ByteArray(32) { (it * 7 + 3).toByte() }
    private val json = Json { encodeDefaults = true }
    private var screen: Screen? = null
    private var server: SupabaseStubServer? = null

    @After
    fun closeDatabase() {
        if (server != null) resetProcess(screen, server)
        AppDatabase.closeAndReset()
    }

    /** Signed in with two customers, on the backup screen (the drawer's search, "archive"). */
    private fun backupScreen(): Screen {
        server = startServer()
        val s = Screen(compose).launch().also { screen = it }
        s.signIn(EMAIL, PASSWORD)
        s.waitFor { "Finish your profile" in it }
        s.step("tap:Customers")
        for (name in listOf("Ada", "Bob")) {
            s.step("tap:Add customer")
            s.step("type:Name=$name")
            s.step("tap:Save")
            s.waitFor { name in it && "NOTES" in it }
            s.step("back")
            s.waitFor { name in it && "NOTES" !in it }
        }
        s.step("back")
        openBackup(s)
        return s
    }

    /** Taps a button of the backup screen's restore part, below the Drive list (no scrolling to it). */
    private fun tap(label: String) {
        compose.onNode(hasText(label) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        screen!!.settle()
    }

    private fun openBackup(s: Screen) {
        s.step("tap:Open menu")
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Acme Studio")), useUnmergedTree = true)[0].performClick()
        s.settle()
        compose.onNode(hasSetTextAction()).performTextReplacement("archive")
        s.settle()
        s.step("tap:Backup")
    }

    /**
     * Restore on the backup screen with the key as typed (no key kept on the phone): a wrong key is
     * refused with the app's message; the right one puts the backed-up database in place of the
     * live one (a customer added since is gone), and Put it back brings the previous one back.
     */
    @Test
    @Config(application = com.ellevel.app.App::class)
    fun restoreWithTheTypedKeyThenPutItBack() {
        val s = backupScreen()
        s.waitFor { "Back up now" in it }
        runBlocking { app.backup.ui.RecoveryKeyTask(0, KeyMode.GENERATE, context, key).run(Unit) }
        s.step("tap:Back up now")
        s.waitFor { texts -> texts.any { it.startsWith("Backed up") } }
        val archive = File(context.filesDir, "backups").listFiles()!!.single()
        File(context.filesDir, "backup_recovery.key").delete()
        s.step("back")
        s.step("tap:Customers")
        s.step("tap:Add customer")
        s.step("type:Name=Cy")
        s.step("tap:Save")
        s.waitFor { "Cy" in it && "NOTES" in it }
        s.step("back")
        s.step("back")
        openBackup(s)
        tap("Choose backup file")
        s.scenario.onActivity { activity ->
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(archive)))
        }
        s.waitFor { "Restore with this key" in it }
        s.step("type:Backup key=${RecoveryKey.encoded(ByteArray(32))}")
        tap("Restore with this key")
        s.waitFor { texts -> texts.any { it.startsWith("This backup was made with a different recovery key.") } }
        s.step("type:Backup key=${RecoveryKey.encoded(key)}")
        tap("Restore with this key")
        s.waitFor { "Back up now" !in it }
        val accountId = auth.currentUserOrNull()!!.id
        val names = { runBlocking { AppDatabase.get(context).customerDao().listAllActive(accountId) }.map { it.name }.toSet() }
        assertEquals(setOf("Ada", "Bob"), names())
        openBackup(s)
        tap("Put it back")
        s.waitFor { "Back up now" !in it }
        assertEquals(setOf("Ada", "Bob", "Cy"), names())
    }

    /**
     * The recovery-key row opens the key screen; the key is confirmed by retyping the group asked
     * for (RecoveryKeyTask writes it), and Back up now (backUpNow) writes an archive of both
     * customers that the screen shows and LastBackupStore records.
     */
    @Test
    @Config(application = com.ellevel.app.App::class)
    fun aConfirmedKeyThenBackUpNowOnTheBackupScreen() {
        val s = backupScreen()
        s.waitFor { "Create a recovery key" in it && "Back up now" in it }
        s.step("tap:Create a recovery key")
        val texts = s.waitFor { "Your recovery key" in it }
        val groups = texts.indices.filter { texts[it] == "\u2022" }.map { texts[it + 1] }
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        val asked = s.waitFor { texts -> texts.any { it.startsWith("Type group ") } }.first { it.startsWith("Type group ") }.removePrefix("Type group ").removeSuffix(" to confirm").toInt()
        compose.onNode(hasSetTextAction()).performTextInput(groups[asked - 1])
        compose.onNode(hasText("Continue") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        s.waitFor { "Show my recovery key" in it }
        assertTrue(File(context.filesDir, "backup_recovery.confirmed").exists())

        s.step("tap:Back up now")
        val done = s.waitFor { texts -> texts.any { it.startsWith("Backed up") } }
        assertTrue(done.toString(), done.any { it.startsWith("Last backup:") })
        val last = LastBackupStore.read(context)!!
        assertTrue(File(context.filesDir, "backups").listFiles()!!.single().name.contains(last.id))
        assertTrue(last.recordCount >= 2)
    }

    /**
     * The daily backup: with a key stored and the backup screen's Automatic backups switch on,
     * WorkManager runs ScheduledBackupWorker, which backs up and records it; turned off, the work is
     * cancelled.
     */
    @Test
    @Config(application = com.ellevel.app.App::class)
    fun theDailyBackupRunsThroughWorkManagerWhileTheSwitchIsOn() {
        // A charged battery, which the daily backup's constraints ask for: a phone reports it sticky
        // from boot, so before the start's housekeeping enqueues the daily backup (WorkManager reads
        // the sticky state once, when it starts tracking, and then hears only BATTERY_OKAY/LOW).
        @Suppress("DEPRECATION")
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 100).putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL))
        val s = backupScreen()
        s.waitFor { "Automatic backups" in it }
        val switch = compose.onNode(isToggleable() and hasText("Automatic backups"))
        switch.assertIsOn()
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork(ScheduledBackupScheduler.UNIQUE_WORK_NAME).get() }
        val cancelled = { work().single().state == WorkInfo.State.CANCELLED }
        // The start's run found nothing set up and skipped, so the next falls a day later; the switch
        // turned off and on again starts a new daily period, whose first run comes at once.
        runBlocking { app.backup.ui.RecoveryKeyTask(0, KeyMode.GENERATE, context, key).run(Unit) }
        s.step("tap:Automatic backups")
        s.waitFor { cancelled() }
        s.settle()
        switch.assertIsOff()
        s.step("tap:Automatic backups")
        s.waitFor { LastBackupStore.read(context) != null }
        assertEquals(1, work().size)
        s.step("tap:Automatic backups")
        s.waitFor { cancelled() }
    }

    /**
     * Sync to Google Drive: the first tap signs in to Google (the stand-in's result chooses the
     * backup folder), the next backs up with the stored key and puts the archive into that Drive
     * folder, which the Drive rows name before and after; the screen shows the last backup.
     */
    @Test
    // A tall phone, so that the Drive list shows all its rows below the restore part.
    @Config(application = com.ellevel.app.App::class, qualifiers = "w411dp-h2400dp")
    fun syncToGoogleDrivePutsTheArchiveIntoTheDriveFolder() {
        val s = backupScreen()
        s.waitFor { "Sync to Google Drive" in it && app.backup.DriveAccount.DEFAULT_FOLDER in it }
        runBlocking { app.backup.ui.RecoveryKeyTask(0, KeyMode.GENERATE, context, key).run(Unit) }
        tap("Sync to Google Drive")
        s.scenario.onActivity { activity ->
            val signIn = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        }
        s.waitFor { texts -> texts.any { it.startsWith("Signed in to Google Drive as ") } }
        tap("Sync to Google Drive")
        s.waitFor { texts -> texts.any { it.startsWith("Last backup:") } && app.backup.DriveAccount.DEFAULT_FOLDER in texts }
        val kept = drive.GoogleDriveServer.list(context, app.backup.DriveAccount.DEFAULT_FOLDER).single()
        assertTrue(kept.name.contains(LastBackupStore.read(context)!!.id))
    }

    /**
     * The archive's refusals, before anything is imported: a backup from a newer database schema
     * (the import flow's BackupImporter.restoreBackup, as ImportCoroutine calls it) and one from
     * another account (the first-run restore's BackupRestore.restore for the signed-in account).
     */
    @Test
    fun newerSchemaAndOtherAccountArchivesAreRefused() = runBlocking {
        val db = AppDatabase.get(context)
        fun archive(schema: Int, account: String): File {
            val body = json.encodeToString(SbCustomerRow.serializer(), SbCustomerRow(id = "c1", accountId = account, name = "Bob", createdAt = "2025-01-02T00:00:00Z", updatedAt = "2025-01-02T00:00:00Z")).plus("\n").toByteArray()
            val manifest = BackupManifest(backupId = "CD34", createdAt = "2025-01-03T00:00:00Z", roomSchemaVersion = schema, accountId = account, tables = listOf(TableEntry("customers", 1, sha256(body))), totalRows = 1)
            return File(context.filesDir, "$account-$schema.bwbak").also { file ->
                BackupFiles.write(file, key, BackupHeader(2, "CD34", 1_735_862_400_000L, BackupFiles.fingerprint(key))) { out ->
                    ZipOutputStream(out).use { zip ->
                        zip.putNextEntry(ZipEntry("manifest.json"))
                        zip.write(json.encodeToString(BackupManifest.serializer(), manifest).toByteArray())
                        zip.putNextEntry(ZipEntry(BackupManifest.tablePath("customers")))
                        zip.write(body)
                    }
                }
            }
        }
        val installed = db.openHelper.readableDatabase.version
        try {
            BackupImporter.restoreBackup(context, archive(installed + 1, "a1"), RecoveryKey.encoded(key), db, "newer.bwbak")
            fail("restored a backup from a newer schema")
        } catch (expected: app.backup.BackupNewerException) {
            assertTrue(expected.message!!.startsWith("This backup was taken from a newer version"))
        }
        try {
            app.backup.BackupRestore.restore(context, db, "a1", Uri.fromFile(archive(installed, "b2")), RecoveryKey.encoded(key))
            fail("restored another account's backup")
        } catch (expected: app.backup.BackupAccountException) {
            assertTrue(expected.message!!.startsWith("This backup belongs to a different"))
        }
        assertEquals(0, db.customerDao().listAllActive("a1").size + db.customerDao().listAllActive("b2").size)
        db.close()
    }

    @Test
    fun archiveRoundTripsThroughDatabaseRestore() = runBlocking {
        val logo = "logo image bytes".toByteArray()
        val logoSha = sha256(logo)
        val logoOrigin = "content://media/picked/logo.png"
        val tables = mapOf(
            "accounts" to listOf(json.encodeToString(SbAccountRow.serializer(), SbAccountRow(id = "a1", email = "ann@example.com", businessName = "Ann's", createdAt = "2025-01-01T00:00:00Z", updatedAt = "2025-01-01T00:00:00Z"))),
            "org_profile" to listOf(json.encodeToString(SbOrgProfileRow.serializer(), SbOrgProfileRow(id = "p1", accountId = "a1", businessName = "Ann's", logoUri = logoOrigin, createdAt = "2025-01-01T00:00:00Z", updatedAt = "2025-01-01T00:00:00Z", showEstimateBreakdown = 1))),
            "customers" to listOf(json.encodeToString(SbCustomerRow.serializer(), SbCustomerRow(id = "c1", accountId = "a1", name = "Bob", yearBuilt = 1998, createdAt = "2025-01-02T00:00:00Z", updatedAt = "2025-01-02T00:00:00Z")), json.encodeToString(SbCustomerRow.serializer(), SbCustomerRow(id = "c2", accountId = "a1", name = "Cy", createdAt = "2025-01-02T00:00:00Z", updatedAt = "2025-01-02T00:00:00Z"))),
            "dashboard_buttons" to listOf(json.encodeToString(DashboardButtonEntity.serializer(), DashboardButtonEntity("d1", "a1", "customers", 0, true))),
        ).mapValues { (_, lines) -> lines.joinToString("") { "$it\n" }.toByteArray() }
        val manifest = BackupManifest(
            backupId = "AB12",
            createdAt = "2025-01-03T00:00:00Z",
            roomSchemaVersion = 1,
            accountId = "a1",
            tables = tables.map { (name, body) -> TableEntry(name, body.count { it == '\n'.code.toByte() }, sha256(body)) },
            totalRows = 5,
            blobs = listOf(BlobEntry(logoSha, logo.size.toLong(), logoOrigin, "org_profile.logoUri")),
        )
        val archive = File(context.filesDir, "AB12.bwbak")
        BackupFiles.write(archive, key, BackupHeader(2, "AB12", 1_735_862_400_000L, BackupFiles.fingerprint(key))) { out ->
            ZipOutputStream(out).use { zip ->
                zip.putNextEntry(ZipEntry("manifest.json"))
                zip.write(json.encodeToString(BackupManifest.serializer(), manifest).toByteArray())
                for ((name, body) in tables) {
                    zip.putNextEntry(ZipEntry(BackupManifest.tablePath(name)))
                    zip.write(body)
                }
                zip.putNextEntry(ZipEntry("blobs/$logoSha"))
                zip.write(logo)
            }
        }
        assertEquals(BackupHeader(2, "AB12", 1_735_862_400_000L, BackupFiles.fingerprint(key)), BackupFiles.readHeader(archive))

        // A different key is refused before anything is staged.
        try {
            DatabaseRestore.restore(context, archive, ByteArray(32))
            fail("restored with the wrong key")
        } catch (expected: KeyMismatchException) {
        }
        assertFalse(context.getDatabasePath("ellevel_room.db").exists())

        val result = DatabaseRestore.restore(context, archive, key)
        assertEquals(5, result.rowCount)
        assertEquals(4, result.tableCount)
        assertEquals(1, result.fileCount)
        assertEquals(0, result.skippedRows)

        val db = AppDatabase.get(context)
        assertEquals("ann@example.com", db.accountDao().getById("a1")?.email)
        assertEquals(1998, db.customerDao().getById("a1", "c1")?.yearBuilt)
        assertEquals(listOf("customers"), db.dashboardButtonDao().listByAccount("a1").map { it.buttonId })
        val profile = db.orgProfileDao().getByAccountId("a1")!!
        assertTrue(profile.showEstimateBreakdown)
        // The logo now points at the copy restored into private storage.
        val restoredLogo = File(context.filesDir, "restored_attachments/$logoSha.png")
        assertEquals(android.net.Uri.fromFile(restoredLogo).toString(), profile.logoUri)
        assertTrue(restoredLogo.readBytes().contentEquals(logo))
        db.close()
    }

    /**
     * Back up now writes an archive of both customers that verifies and fails once a byte is
     * flipped. On a fresh install (a new process, the app's data cleared) the sign-in offers the
     * first-run restore, as the account has history on the server: the picked file restored with
     * the key as typed brings both customers back, and Continue opens the shell.
     */
    @Test
    @Config(application = com.ellevel.app.App::class)
    fun backUpNowWritesAnArchiveThatVerifiesAndRestoresOnAFreshInstall() {
        val s = backupScreen()
        s.waitFor { "Back up now" in it }
        val typed = ByteArray(20) { (it * 11 + 5).toByte() }
        runBlocking { app.backup.ui.RecoveryKeyTask(0, KeyMode.GENERATE, context, typed).run(Unit) }
        s.step("tap:Back up now")
        s.waitFor { texts -> texts.any { it.startsWith("Backed up") } }
        val archive = File(context.filesDir, "backups").listFiles()!!.single()
        BackupExporter.verifyBackup(context, archive, typed)
        val flipped = File(context.cacheDir, "flipped.bwbak")
        flipped.writeBytes(archive.readBytes().also { it[it.size - 20] = (it[it.size - 20].toInt() xor 1).toByte() })
        try {
            BackupExporter.verifyBackup(context, flipped, typed)
            fail("verified an archive with a flipped byte")
        } catch (expected: Exception) {
        }
        // Sync now puts the customers on the server: the account's history there.
        s.step("back")
        s.step("tap:Home")
        s.step("tap:Settings")
        s.waitFor { "App Settings" in it }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Sync now"))
        s.step("tap:Sync now")
        s.waitFor { server!!.rows("customers").size == 2 }
        val accountId = auth.currentUserOrNull()!!.id
        val picked = File.createTempFile("backup", ".bwbak").also { archive.copyTo(it, true) }

        // A fresh install: signed out, no database, no work, nothing pulled here.
        resetProcess(s, null)
        context.deleteDatabase("ellevel_room.db")
        File(context.filesDir, "backups").deleteRecursively()
        CustomerUtils.clearSession(context)
        CustomerUtils.clearSavedCredentials(context)
        WorkManager.getInstance(context).cancelAllWork()
        runBlocking { SettingsAccess.dataStore(context).edit { it.remove(SettingsAccess.hydrationKey(accountId)) } }
        (AccountHydrator::class.java.getDeclaredField("hydratedAccounts").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        AccountScreen.syncedAccounts.clear()
        val fresh = Screen(compose).launch().also { screen = it }
        fresh.signIn(EMAIL, PASSWORD)
        fresh.waitFor { "This device has no data yet" in it }
        fresh.step("tap:Restore from backup")
        fresh.scenario.onActivity { activity ->
            val chooser = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        }
        fresh.waitFor { texts -> texts.any { it.startsWith("[Recovery key") } }
        fresh.step("type:Recovery key=${RecoveryKey.encoded(typed).replace("-", "")}")
        fresh.step("tap:Restore")
        fresh.waitFor { "Your backup is restored" in it }
        val names = runBlocking { AppDatabase.get(context).customerDao().listAllActive(accountId) }.map { it.name }.toSet()
        assertEquals(setOf("Ada", "Bob"), names)
        fresh.step("tap:Continue")
        fresh.waitFor { "Customers" in it && "Settings" in it }
    }

    private fun sha256(bytes: ByteArray) =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
