package sync

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import auth.EMAIL
import auth.PASSWORD
import auth.app
import auth.auth
import auth.postAs
import auth.resetProcess
import auth.signIn
import auth.startServer
import auth.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import launch.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.datastore.preferences.core.edit
import androidx.work.WorkManager
import app.scheduler.WorkerConfig
import room.AppDatabase
import settings.AuthPrefs
import settings.SettingsAccess
import room.sync.SyncOutboxEntry
import java.time.Instant

/**
 * The sync pass from the settings list's "Sync now" against the stand-in server: customers made on
 * the device reach the server's table, and a row a second client changed there comes back.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = startServer()
    private var screen: Screen? = null

    /** The preferences store outlives a test in this JVM, so the app-wide auto-sync goes with it. */
    @After fun reset() {
        runBlocking { SettingsAccess.dataStore(app).edit { it.remove(SettingsAccess.AUTO_SYNC_ENABLED) } }
        resetProcess(screen, server)
    }

    private fun signedIn(): Screen = Screen(compose).launch().also {
        screen = it
        it.signIn(EMAIL, PASSWORD)
        it.waitFor { texts -> "Customers" in texts && "Settings" in texts }
    }

    private fun Screen.addCustomer(name: String, listShows: String = "No customers yet") {
        step("tap:Customers")
        waitFor { listShows in it }
        step("tap:Add customer")
        step("type:Name=$name")
        step("tap:Save")
        waitFor { name in it && "NOTES" in it }
        step("back")
    }

    /** Opens settings afresh (a new controller, so no pull time from before) and taps "Sync now". */
    private fun Screen.syncNow() {
        step("tap:Home")
        step("tap:Settings")
        waitFor { "App Settings" in it }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Sync now"))
        step("tap:Sync now")
    }

    /** Opens the settings list's "Sync queue" (the account's outbox screen). */
    private fun Screen.openSyncQueue() {
        step("tap:Home")
        step("tap:Settings")
        waitFor { "App Settings" in it }
        step("tap:Sync queue")
        waitFor { "Waiting" in it && "Sending now" in it }
    }

    /** Waits (up to 15 s) for [done], letting the app's coroutines run meanwhile. */
    private fun Screen.until(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            step("wait:100")
        }
        error("never happened")
    }

    private fun payloadName(entry: SyncOutboxEntry): String? =
        entry.payloadJson?.let { org.json.JSONObject(it).optString("name") }

    private fun outbox(): List<SyncOutboxEntry> =
        runBlocking { AppDatabase.get(app).syncOutboxDao().listRecent(auth.currentUserOrNull()!!.id, 50) }

    @Test
    fun customersMadeOnTheDeviceReachTheServerAfterSyncNow() {
        val s = signedIn()
        s.addCustomer("Ada Lovelace")
        s.syncNow()
        s.until { server.rows("customers").any { it["name"]?.jsonPrimitive?.content == "Ada Lovelace" } }
        val row = server.rows("customers").single()
        assertEquals(auth.currentUserOrNull()!!.id, row["accountId"]!!.jsonPrimitive.content)
        s.until { outbox().isNotEmpty() && outbox().all { it.status == "DONE" } }
    }

    @Test
    fun aRowChangedOnTheServerArrivesOnTheDevice() {
        val s = signedIn()
        s.addCustomer("Ada Lovelace")
        s.syncNow()
        s.until { server.rows("customers").isNotEmpty() }
        val row = server.rows("customers").single()
        val id = row["id"]!!.jsonPrimitive.content
        val later = Instant.now().plusSeconds(5).toString()
        upsertOnServer("""{"id":"$id","accountId":"${row["accountId"]!!.jsonPrimitive.content}","name":"Ada King","createdAt":"${row["createdAt"]!!.jsonPrimitive.content}","updatedAt":"$later"}""")
        s.syncNow()
        s.step("wait:1000")
        s.step("tap:Customers")
        s.waitFor { "Ada King" in it && "Ada Lovelace" !in it }
    }

    @Test
    fun aRefusedTableLeavesItsRowsFailedUntilRetryFailedSendsThem() {
        server.refusedTables += "customers"
        val s = signedIn()
        s.addCustomer("Ada Lovelace")
        s.addCustomer("Grace Hopper", listShows = "Ada Lovelace")
        s.syncNow()
        s.until { outbox().count { it.tableName == "customers" && it.status == "FAILED" } == 2 }
        for (failed in outbox().filter { it.tableName == "customers" }) {
            assertTrue(failed.lastError, failed.lastError!!.contains("row-level security"))
            // The first failure waits a minute before the next attempt.
            val wait = Instant.parse(failed.nextAttemptAt).epochSecond - Instant.parse(failed.updatedAt).epochSecond
            assertEquals(60L, wait)
        }
        assertTrue(server.rows("customers").isEmpty())

        server.refusedTables.clear()
        // The sync queue: a row's "Retry now" (its detail sheet) and "Retry failed" (the top bar's
        // overflow menu) make the failed rows due again, "Upload everything" sends them through
        // the bootstrap upload's WorkManager work, and "Clear sent" removes the sent rows.
        s.openSyncQueue()
        s.waitFor { "Needs attention" in it && "Ada Lovelace" in it && "Grace Hopper" in it }
        s.step("tap:Grace Hopper")
        s.step("tap:Retry now")
        s.until { outbox().filter { it.status == "FAILED" }.map { payloadName(it) } == listOf("Ada Lovelace") }
        s.step("tap:More options")
        s.step("tap:Retry failed")
        s.until { outbox().none { it.status == "FAILED" } }
        s.step("tap:More options")
        s.step("tap:Upload everything")
        s.step("tap:Upload")
        s.until { server.rows("customers").mapNotNull { it["name"]?.jsonPrimitive?.content }.toSet() == setOf("Ada Lovelace", "Grace Hopper") }
        s.until { outbox().all { it.status == "DONE" } }
        s.step("tap:More options")
        s.step("tap:Clear sent")
        s.step("tap:Clear")
        s.until { outbox().isEmpty() }
        s.waitFor { "Nothing to sync" in it }
    }

    @Test
    fun signingInStartsTheSyncPass() {
        // The sign-in follow-up (checkRevoked) starts the pass for an account whose auto-sync is on:
        // a user who is their own account, pulled here before (so the account gate lets it in).
        val me = server.addUser("solo@example.com", "solo-pass-1", null, "owner", "Sol Solo")
        upsertOnServer("""{"id":"c-ada","accountId":"$me","name":"Ada Lovelace","createdAt":"2026-01-01T10:00:00Z","updatedAt":"2026-01-01T10:00:00Z"}""", "solo@example.com", "solo-pass-1")
        runBlocking {
            SettingsAccess.dataStore(app).edit {
                it[AuthPrefs.autoSyncEnabledKey(me)] = true
                it[SettingsAccess.hydrationKey(me)] = "2020-01-01T00:00:00Z"
            }
        }
        val s = Screen(compose).launch().also { screen = it }
        s.signIn("solo@example.com", "solo-pass-1")
        // The server holds the account's rows and this phone none: the first-run restore is offered
        // first, and setting up fresh goes on.
        s.waitFor { "Set up fresh" in it }
        s.step("tap:Set up fresh")
        s.until { runBlocking { AppDatabase.get(app).customerDao().getById(me, "c-ada") } != null }
    }

    @Test
    fun openingAnAccountNeverPulledHereSyncsItFirst() {
        // Signed in with auto-sync off: nothing is pulled. Then the account's auto-sync is turned on.
        runBlocking { SettingsAccess.dataStore(app).edit { it.remove(SettingsAccess.AUTO_SYNC_ENABLED) } }
        val first = signedIn()
        val me = auth.currentUserOrNull()!!.id
        upsertOnServer("""{"id":"c-grace","accountId":"$me","name":"Grace Hopper","createdAt":"2026-01-01T10:00:00Z","updatedAt":"2026-01-01T10:00:00Z"}""")
        runBlocking { SettingsAccess.dataStore(app).edit { it[AuthPrefs.autoSyncEnabledKey(me)] = true } }
        // A new start opens the saved session's account: the gate's sync screen runs the pass first.
        first.scenario.close()
        runBlocking { auth.clearSession() }
        AppDatabase.closeAndReset()
        val s = Screen(compose).launch().also { screen = it }
        s.until { runBlocking { AppDatabase.get(app).customerDao().getById(me, "c-grace") } != null }
        s.waitFor { "Customers" in it }
        s.step("tap:Customers")
        s.waitFor { "Grace Hopper" in it }
    }

    @Test
    fun theBackgroundPullBringsServerRowsThroughWorkManager() {
        // A user who is their own account (the work's account is the session's account claim),
        // signed in with auto-sync off: nothing is pulled or scheduled at sign-in.
        val me = server.addUser("solo@example.com", "solo-pass-1", null, "owner", "Sol Solo")
        val s = Screen(compose).launch().also { screen = it }
        s.signIn("solo@example.com", "solo-pass-1")
        s.waitFor { "Customers" in it && "Settings" in it }
        upsertOnServer("""{"id":"c-grace","accountId":"$me","name":"Grace Hopper","createdAt":"2026-01-01T10:00:00Z","updatedAt":"2026-01-01T10:00:00Z"}""", "solo@example.com", "solo-pass-1")
        runBlocking { SettingsAccess.dataStore(app).edit { it[SettingsAccess.AUTO_SYNC_ENABLED] = true } }
        // The periodic "sync_pull" work, queued as the sign-in follow-up queues it once auto-sync is
        // on (WorkerConfig.ensureScheduled, through SyncPullCoroutine's kind 4).
        runBlocking { WorkerConfig.ensureScheduled(app) }
        s.until { runBlocking { AppDatabase.get(app).customerDao().getById(me, "c-grace") } != null }
        s.step("tap:Customers")
        s.waitFor { "Grace Hopper" in it }
    }
}

/** A second client's write, signed in as [email]: an upsert of a customer row through PostgREST. */
fun upsertOnServer(body: String, email: String = EMAIL, password: String = PASSWORD) {
    assertEquals(201, postAs("rest/v1/customers?on_conflict=id", body.toByteArray(), mapOf("Prefer" to "resolution=merge-duplicates"), email, password))
}
