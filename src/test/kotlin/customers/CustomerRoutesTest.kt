package customers

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import auth.EMAIL
import auth.PASSWORD
import auth.resetProcess
import auth.signIn
import auth.startServer
import auth.waitFor
import kotlinx.coroutines.Dispatchers
import launch.Screen
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The customer routes of AppNavGraph, from the customer list: a new customer, its details, a new
 * address, that address's edit form, and the customer's edit form. The screens save from their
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
        val s = Screen(compose).launch().also { screen = it }
        s.signIn(EMAIL, PASSWORD)
        s.waitFor { "Finish your profile" in it }

        s.step("tap:Customers")
        s.waitFor { "No customers yet" in it }
        s.step("tap:Add customer")
        s.step("type:Name=Ada Lovelace")
        s.step("tap:Save")
        s.waitFor { "Ada Lovelace" in it && "LOCATIONS" !in it && "NOTES" in it }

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
}
