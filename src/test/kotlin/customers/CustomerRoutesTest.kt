package customers

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import auth.EMAIL
import auth.PASSWORD
import auth.resetProcess
import auth.signIn
import auth.startServer
import auth.waitFor
import kotlinx.coroutines.Dispatchers
import launch.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import room.AppDatabase

/**
 * The customer routes of AppNavGraph, from the customer list: a new customer, its details, a new
 * address, that address's edit form, and the customer's edit form; the list's batch archive with
 * its Undo; the details' delete dialog. The screens save from their
 * composition's scope, which runs on the main thread on a phone: the rule runs it there too.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CustomerRoutesTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() = resetProcess(screen, server)

    @Test
    fun aNewCustomerGetsAnAddressAndIsEdited() {
        val s = customerList()
        s.waitFor { "No customers yet" in it }
        s.addCustomer("Ada Lovelace")
        s.waitFor { "Ada Lovelace" in it && "LOCATIONS" !in it }

        s.step("tap:More options")
        s.step("tap:Add address")
        s.step("type:Name (optional)=Workshop")
        s.step("type:Street=1 Main St")
        s.step("tap:Save")
        s.waitFor { "LOCATIONS" in it && "Workshop" in it }

        s.step("tap:Workshop")
        s.waitFor { "[Street: 1 Main St]" in it }
        s.step("back")
        s.waitFor { "LOCATIONS" in it }

        s.step("tap:More options")
        s.step("tap:Edit")
        s.waitFor { "[Name: Ada Lovelace]" in it }
        s.step("type:Name=Ada King")
        s.step("tap:Save")
        s.waitFor { "Ada King" in it && "NOTES" in it }
        s.step("back")
        s.waitFor { "Ada King" in it && "No customers yet" !in it }
    }

    /** The list's batch archive: two customers archived together, and the snackbar's Undo; then one archived and restored from its details. */
    @Test
    fun twoCustomersArchivedTogetherComeBackOnUndo() {
        val s = customerList()
        for (name in listOf("Ada", "Bob")) {
            s.addCustomer(name)
            s.step("back")
            s.waitFor { name in it }
        }
        // Press and hold: the row's long-click action (the effects' main-thread clock does not run
        // a held touch's timeout here).
        compose.onNodeWithText("Ada").performSemanticsAction(SemanticsActions.OnLongClick)
        s.step("tap:Bob")
        s.step("tap:Archive")
        s.waitFor { "2 customers archived" in it && "Ada" !in it && "Bob" !in it }
        s.step("tap:Undo")
        s.waitFor { "Ada" in it && "Bob" in it }

        // The details' top-bar Archive archives the customer (the entry then reads Restore).
        s.step("tap:Ada")
        s.waitFor { "NOTES" in it }
        s.step("tap:More options")
        s.step("tap:Archive")
        s.step("wait:500")
        s.step("tap:More options")
        s.waitFor { "Restore" in it && it.none { t -> t.startsWith("Deleting") } }
        // Restore brings it back, and the details' entry reads Archive again.
        s.step("tap:Restore")
        s.waitFor { "Customer restored" in it }
        s.step("tap:OK")
        s.step("tap:More options")
        s.waitFor { "Archive" in it && "Restore" !in it }
    }

    /** The details' Delete: the dialog deletes the customer and its address and queues both deletes. */
    @Test
    fun deletingACustomerRemovesItsAddressAndQueuesBoth() {
        val s = customerList()
        s.addCustomer("Ada")
        s.step("tap:More options")
        s.step("tap:Add address")
        s.step("type:Name (optional)=Workshop")
        s.step("type:Street=1 Main St")
        s.step("tap:Save")
        s.waitFor { "LOCATIONS" in it }

        s.step("tap:More options")
        s.step("tap:Delete")
        s.waitFor { texts -> texts.any { it.startsWith("Deleting \u201cAda\u201d") } }
        s.step("tap:Delete")
        s.waitFor { "No customers yet" in it }
        val db = AppDatabase.get(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
        val rows = db.query("SELECT (SELECT count(*) FROM customers WHERE deletedAt IS NULL) + (SELECT count(*) FROM customer_locations WHERE deletedAt IS NULL)")
        assertEquals(0, rows.use { it.moveToFirst(); it.getInt(0) })
        val queued = db.query("SELECT tableName FROM sync_outbox WHERE op = ? ORDER BY tableName", arrayOf("DELETE"))
        assertEquals(listOf("customer_locations", "customers"), queued.use { c -> List(c.count) { c.moveToNext(); c.getString(0) } })
    }

    private fun customerList(): Screen = Screen(compose).launch().also {
        screen = it
        it.signIn(EMAIL, PASSWORD)
        it.waitFor { texts -> "Finish your profile" in texts }
        it.step("tap:Customers")
    }

    /** From the list: a new customer with [name], saved, its details shown. */
    private fun Screen.addCustomer(name: String) {
        step("tap:Add customer")
        step("type:Name=$name")
        step("tap:Save")
        waitFor { name in it && "NOTES" in it }
    }
}
