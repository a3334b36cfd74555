package auth

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import launch.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 4 and 5: auth links import the session they carry; invite and recovery links ask for a password first. */
@RunWith(RobolectricTestRunner::class)
class AuthLinkTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() = resetProcess(screen, server)

    private fun link(type: String? = null): String {
        val session = issuedSession(EMAIL, PASSWORD)
        fun token(name: String) = session[name]!!.jsonPrimitive.content
        return "cadenceworks://auth#access_token=${token("access_token")}&refresh_token=${token("refresh_token")}" +
            "&expires_in=${token("expires_in")}&token_type=bearer" + (type?.let { "&type=$it" } ?: "")
    }

    @Test
    fun anAuthLinkOpensSignedInAsItsUser() {
        screen = Screen(compose).launch(link()).also { it.waitSignedIn() }
        assertEquals(EMAIL, auth.currentUserOrNull()?.email)
    }

    @Test
    fun aRecoveryLinkSetsTheNewPasswordOnTheServerThenOpensSignedIn() {
        val recovery = Screen(compose).launch(link(type = "recovery")).also { screen = it }
        recovery.waitFor { "Set your password" in it }
        recovery.step("type:New password=battery-staple-2")
        recovery.step("type:Repeat password=battery-staple-2")
        recovery.step("tap:Set password")
        recovery.waitFor { "Password set successfully!" in it }
        // The confirmation stays its snackbar time and 1.5 s more.
        compose.mainClock.advanceTimeBy(6_000)
        recovery.waitSignedIn()
        // The server now takes the new password.
        assertEquals(EMAIL, issuedSession(EMAIL, "battery-staple-2")["user"]!!.jsonObject["email"]!!.jsonPrimitive.content)
    }
}
