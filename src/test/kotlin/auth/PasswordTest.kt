package auth

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import launch.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A recovery link's password step and the login screen's reset form both reach the server. */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalTestApi::class)
class PasswordTest {
    // The main thread's dispatcher, as the start command's: the waits let the phone's time pass.
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() = resetProcess(screen, server)

    @Test
    fun aRecoveryLinkSetsTheNewPasswordOnTheServerThenOpensSignedIn() {
        val recovery = Screen(compose).launch(authLink(type = "recovery")).also { screen = it }
        // No one is signed in: the link asks first (AuthLinkResolver, LinkConfirmDialog).
        recovery.waitFor { "This link signs this device in as:" in it }
        recovery.step("tap:Continue")
        recovery.waitFor { "Set your password" in it }
        recovery.step("type:New password=battery-staple-2")
        recovery.step("type:Repeat password=battery-staple-2")
        recovery.step("tap:Set password")
        recovery.waitFor { "Password set successfully!" in it }
        // The confirmation stays its snackbar time and 1.5 s more, then the account's home opens.
        recovery.waitFor { "TODAY" in it }
        recovery.waitSignedIn()
        // The server now takes the new password (PUT /user).
        assertEquals(EMAIL, issuedSession(EMAIL, "battery-staple-2")["user"]!!.jsonObject["email"]!!.jsonPrimitive.content)
    }

    @Test
    fun theResetFormAsksTheServerToMailALink() {
        val login = Screen(compose).launch().also { screen = it }
        login.step("tap:Forgot password?")
        // The first commit's form (ScreenContent kind 5) refuses an empty email on its error line.
        login.step("tap:Send link")
        login.waitFor { "Enter the email address of your account." in it }
        assertNull(issuedSession(EMAIL, PASSWORD)["user"]!!.jsonObject["recovery_sent_at"])
        // The form starts from the login form's email.
        login.step("tap:Cancel")
        login.step("type:Email=$EMAIL")
        login.step("tap:Forgot password?")
        login.step("tap:Send link")
        login.waitFor { "If an account exists with that email, a reset link has been sent." in it }
        // The stand-in notes the request (POST /recover) on the user.
        assertNotNull(issuedSession(EMAIL, PASSWORD)["user"]!!.jsonObject["recovery_sent_at"])
    }
}
