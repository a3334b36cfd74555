package profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasText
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launch.Screen
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import room.AppDatabase
import java.io.File
import java.net.URL

/**
 * "user/edit" from the account's User Details: the business name, the phone and a picked logo are
 * saved through saveProfile (the logo uploaded to the stand-in's "uploads" bucket first) and show
 * on User Details; an empty business name is refused as its field says.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() = resetProcess(screen, server)

    private fun editor(): Screen = Screen(compose).launch().also { s ->
        screen = s
        s.signIn(EMAIL, PASSWORD)
        s.waitFor { "Finish your profile" in it && "Customers" in it }
        // The drawer's search finds the editor by "logo".
        s.step("tap:Open menu")
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Acme Studio")), useUnmergedTree = true)[0].performClick()
        s.settle()
        compose.onNode(hasSetTextAction()).performTextReplacement("logo")
        s.settle()
        s.step("tap:Edit User & Business")
        s.waitFor { "[User name: ]" in it }
        s.scrollTo("Business name")
    }

    /** Scrolls the editor's list to the row showing [text]. */
    private fun Screen.scrollTo(text: String) {
        // The editor's list, not the closed drawer's (which lies left of the window).
        val list = compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.left >= 0f }
        compose.onAllNodes(hasScrollAction())[list].performScrollToNode(hasText(text))
        settle()
    }

    @Test
    fun businessNamePhoneAndLogoAreSaved() {
        val s = editor()
        s.step("type:Business name=Acme Works")
        s.scrollTo("Business phone")
        s.step("type:Business phone=5551234567")

        // The logo row's picker, answered as the system's picker would.
        val logo = File(app.cacheDir, "picked-logo.png").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        s.scrollTo("Choose logo")
        s.step("tap:Choose logo")
        s.scenario.onActivity { activity ->
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(logo)))
        }
        s.settle()
        s.waitFor { "Change logo" in it }

        s.scrollTo("Save")
        s.step("tap:Save")
        // Back where the editor was opened from (home), then the saved profile on User Details.
        s.waitFor { "Finish your profile" in it }
        s.step("tap:Open menu")
        s.step("tap:user/details")
        s.waitFor { "Acme Works" in it && "(555) 123-4567" in it }

        val userId = auth.currentUserOrNull()!!.id
        val org = runBlocking { AppDatabase.get(app).orgProfileDao().watchCurrent(userId).first() }!!
        val url = org.logoUri!!
        assertTrue(url, url.startsWith("http://127.0.0.1:54321/storage/v1/object/public/uploads/$userId/logo_"))
        assertArrayEquals(logo.readBytes(), URL(url).readBytes())
    }

    @Test
    fun anEmptyBusinessNameIsRefused() {
        val s = editor()
        s.step("type:Business name=   ")
        assertTrue(s.texts().toString().contains("Required. It heads every estimate and invoice."))
        s.scrollTo("Save")
        compose.onNode(hasText("Save") and hasClickAction()).assertIsNotEnabled()
        s.step("tap:Save")
        s.step("wait:500")
        s.scrollTo("Business name")
        s.waitFor { it.businessName() == "   " }
        val userId = auth.currentUserOrNull()!!.id
        assertEquals(null, runBlocking { AppDatabase.get(app).orgProfileDao().watchCurrent(userId).first() })
    }

    /** The business name field's text, as "[label: value]" shows it. */
    private fun List<String>.businessName(): String? =
        firstOrNull { it.startsWith("[Business name") }?.substringAfter(": ")?.removeSuffix("]")
}
