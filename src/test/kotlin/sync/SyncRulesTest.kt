/*
 * Checks the sync merge and backoff rules by calling the sync classes directly against the test
 * server after a real sign-in through the UI. The pull test seeds local customer rows, writes
 * competing rows on the server, runs one pull and compares each row's surviving fields. The
 * backoff test fills the outbox with entries at various attempt counts, runs one drain pass with a
 * fixed clock and reads how far ahead each failed entry was rescheduled.
 */
package sync

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import auth.EMAIL
import auth.PASSWORD
import auth.app
import auth.auth
import auth.resetProcess
import auth.signIn
import auth.startServer
import auth.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import launch.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import room.AppDatabase
import room.customer.CustomerEntity
import room.sync.SyncOutboxEntry
import sync2.SyncEngine
import sync2.SyncGate
import sync2.SyncPuller
import java.time.Instant

/**
 * The pull's merge rules and the push's backoff, run by the sync classes themselves against the
 * stand-in server for the account the app signed in.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SyncRulesTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = startServer()
    private var screen: Screen? = null

    /**
     * Runs after every test so the screen, session and server state do not leak into the next test
     * in this JVM.
     */
    @After fun reset() = resetProcess(screen, server)

    /**
     * Returns the signed-in user's id. It waits for the home texts so that the session exists
     * before currentUserOrNull is read.
     */
    private fun signedIn(): String {
        screen = Screen(compose).launch().also {
            it.signIn(EMAIL, PASSWORD)
            it.waitFor { texts -> "Customers" in texts && "Settings" in texts }
        }
        return auth.currentUserOrNull()!!.id
    }

    /**
     * Builds a local customer row owned by account, with creation time T1, and with role and by as
     * its last two fields, which the merge ranks edits by.
     */
    private fun customer(account: String, id: String, name: String, updatedAt: String, role: String?, by: String?) =
        CustomerEntity(id, account, name, null, null, null, null, null, null, null, null, "RESIDENTIAL",
            T1, updatedAt, null, null, role, by)

    @Test
    fun pullMergeRules() {
        val me = signedIn()
        server.addUser("crew@example.com", "crew-pass-1", "acct-1", "crew", "Cy Crew")
        val db = AppDatabase.get(app)
        // The foreign-data guard: an empty device signed in as me holds nothing of anyone else's.
        assertEquals(listOf(false, true), listOf(me, "someone-else").map { runBlocking { SyncGate().hasForeignData(app, it) } })
        runBlocking {
            db.customerDao().upsert(customer(me, "echo", "Local echo", T1, "owner", me))
            db.customerDao().upsert(customer(me, "stale", "Local newer", T3, "owner", me))
            db.customerDao().upsert(customer(me, "merge", "Local older", T1, "owner", me))
            db.customerDao().upsert(customer(me, "deleted", "Local owner", T1, "owner", me))
        }
        // With rows stored for me, the same check now returns true.
        assertTrue(runBlocking { SyncGate().hasForeignData(app, me) })
        // Builds a server customer row for me; extra is spliced in before the closing brace to add
        // fields such as deletedAt.
        fun row(id: String, name: String, updatedAt: String, extra: String = "") =
            """{"id":"$id","accountId":"$me","name":"$name","createdAt":"$T1","updatedAt":"$updatedAt"$extra}"""
        upsertOnServer(row("new", "Server new", T2))
        upsertOnServer(row("echo", "Server echo", T1))
        // The local copy of this row is at T3, later than this server copy at T2, so the pull must
        // keep the local one.
        upsertOnServer(row("stale", "Server older", T2))
        // Here the server copy at T2 is later than the local copy at T1, so the server's name and
        // updatedAt must win.
        upsertOnServer(row("merge", "Server newer", T2))
        // This row is written with the crew user's credentials, so its edit carries the crew's
        // role rather than the owner's.
        upsertOnServer(row("deleted", "Crew newer", T2, ""","deletedAt":"$T2""""), "crew@example.com", "crew-pass-1")

        // One pull for me; tableErrors collects per-table failures, and the test expects it to be
        // empty.
        val result = runBlocking { SyncPuller(db, me).pullAll(null, me) }
        assertTrue(result.tableErrors.toString(), result.tableErrors.isEmpty())
        // The watermark is the largest serverUpdatedAt the pull saw.
        assertEquals(server.rows("customers").maxOf { it["serverUpdatedAt"]!!.jsonPrimitive.content }, result.maxServerUpdatedAt)
        runBlocking {
            val dao = db.customerDao()
            assertEquals("Server new", dao.getById(me, "new")!!.name)
            // Both copies have the same updatedAt (T1), so the local row is left as it is.
            assertEquals("Local echo", dao.getById(me, "echo")!!.name)
            assertEquals("Local newer", dao.getById(me, "stale")!!.name)
            dao.getById(me, "merge")!!.let { assertEquals("Server newer", it.name); assertEquals(T2, it.updatedAt) }
            // The crew's newer edit ranks below the owner's: the owner's fields stay, its deletedAt survives.
            dao.getById(me, "deleted")!!.let { assertEquals("Local owner", it.name); assertEquals(T2, it.deletedAt) }
        }
    }

    @Test
    fun failedPushesBackOff() {
        val me = signedIn()
        val db = AppDatabase.get(app)
        val dao = db.syncOutboxDao()
        // The clock lambda always returns NOW, so every nextAttemptAt is measured from a fixed
        // instant and the waits are exact.
        val engine = SyncEngine(db) { NOW }
        fun entry(id: String, attempts: Int, payload: String) =
            SyncOutboxEntry(id, me, "customers", id, "UPSERT", payload, T1, "PENDING", attempts, null, null, T1, T1)
        // Gives an entry's wait in whole minutes after NOW and first asserts that the pass marked
        // the entry FAILED. For example, a nextAttemptAt 8 minutes after NOW gives 8.
        fun waitMinutes(id: String) = runBlocking { dao.listRecent(me, 100) }.single { it.id == id }.let {
            assertEquals("FAILED", it.status)
            (Instant.parse(it.nextAttemptAt).epochSecond - Instant.parse(NOW).epochSecond) / 60
        }
        runBlocking {
            // Empties my outbox so that only the entries below take part in the pass.
            dao.clearAll(me)
            // A row the client can't even send: 1, 2, 4, 8, then 15 minutes at most.
            listOf(0, 1, 2, 3, 4, 9).forEach { dao.upsert(entry("bad$it", it, "{not json")) }
            engine.drainPass(me, 50, setOf("customers"))
        }
        // The wait doubles with the attempt count: attempts 3 gives 2^3 = 8 minutes, while
        // attempts 4 and 9 both stop at 15.
        assertEquals(listOf(1L, 2L, 4L, 8L, 15L, 15L), listOf(0, 1, 2, 3, 4, 9).map { waitMinutes("bad$it") })

        // A row the server refuses (403, row-level security): the same steps, up to 6 hours.
        server.refusedTables += "customers"
        runBlocking {
            listOf(0, 3, 9).forEach {
                // These payloads are valid JSON, so the failure comes from the server refusing the
                // table, not from encoding.
                dao.upsert(entry("refused$it", it, """{"id":"refused$it","accountId":"$me","name":"R","createdAt":"$T1","updatedAt":"$T1"}"""))
            }
            engine.drainPass(me, 50, setOf("customers"))
        }
        // Attempts 0 and 3 give the same 1 and 8 minutes as before, and attempts 9 stops at 360
        // minutes instead of 15.
        assertEquals(listOf(1L, 8L, 360L), listOf(0, 3, 9).map { waitMinutes("refused$it") })
        // No refused upsert reached the server's table.
        assertNull(server.rows("customers").firstOrNull())
    }

    /**
     * T1, T2 and T3 are in increasing order, and NOW falls after all three, so each wait is
     * positive.
     */
    private companion object {
        const val T1 = "2026-01-01T10:00:00Z"
        const val T2 = "2026-01-01T11:00:00Z"
        const val T3 = "2026-01-01T12:00:00Z"
        const val NOW = "2026-02-01T00:00:00Z"
    }
}
