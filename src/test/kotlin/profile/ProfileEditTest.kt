package profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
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
        s.waitFor { "Finish your profile" in it }
        s.step("tap:Open menu")
        s.step("tap:user/details")
        s.step("tap:Edit User & Business")
        s.waitFor { it.businessName() == "Acme Studio" }
    }

    @Test
    fun businessNamePhoneAndLogoAreSaved() {
        val s = editor()
        s.step("type:Business name=Acme Works")
        s.step("type:Business phone=5551234567")

        // The logo row's picker, answered as the system's picker would.
        val logo = File(app.cacheDir, "picked-logo.png").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        s.step("tap:Choose logo")
        s.scenario.onActivity { activity ->
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(logo)))
        }
        s.settle()
        s.waitFor { "Change logo" in it && "2 KB" in it }

        s.step("tap:Save")
        s.waitFor { "User Details" in it && "Acme Works" in it && "(555) 123-4567" in it }

        val userId = auth.currentUserOrNull()!!.id
        val org = runBlocking { AppDatabase.get(app).orgProfileDao().watchCurrent(userId).first() }!!
        val url = org.logoUri!!
        assertTrue(url, url.startsWith("http://127.0.0.1:54321/storage/v1/object/public/uploads/$userId/logo_"))
        assertArrayEquals(logo.readBytes(), URL(url).readBytes())
    }

    @Test
    fun anEmptyBusinessNameIsRefused() {
        val s = editor()
        s.step("type:Business name=")
        compose.onNode(hasText("Save") and hasClickAction()).assertIsNotEnabled()
        s.step("tap:Save")
        s.waitFor { it.businessName() == "" && "Required. It heads every estimate and invoice." in it.toString() }
    }

    /** The business name field's text, as "[label: value]" shows it. */
    private fun List<String>.businessName(): String? =
        firstOrNull { it.startsWith("[Business name") }?.substringAfter(": ")?.removeSuffix("]")
}
