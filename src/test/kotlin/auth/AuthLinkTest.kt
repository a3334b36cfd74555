package auth

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.example.ellevel.MainActivity
import launch.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An auth link asks first (AuthLinkResolver, LinkConfirmDialog with AccountContent kind 8),
 * then imports the session it carries; on a device signed in as another account it warns, Cancel
 * keeps that account and Continue replaces it.
 */
@RunWith(RobolectricTestRunner::class)
class AuthLinkTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() = resetProcess(screen, server)

    @Test
    fun aLinkForAnotherAccountAsksBeforeReplacingTheSignedInOne() {
        server.addUser(OTHER, PASSWORD, "acct-2", "owner", "Otto Other")
        val signedIn = Screen(compose).launch().also { screen = it }
        signedIn.signIn(EMAIL, PASSWORD)
        signedIn.waitSignedIn()
        val warning = "This device is signed in as $EMAIL. Continuing signs this device out of it. Your other devices stay signed in."
        // Cancel keeps the signed-in account.
        signedIn.deliver(authLink(OTHER))
        signedIn.waitFor { "This link signs this device in as:" in it && OTHER in it && warning in it }
        signedIn.step("tap:Cancel")
        signedIn.waitFor { "This link signs this device in as:" !in it }
        assertEquals(EMAIL, auth.currentUserOrNull()?.email)
        // Continue imports the link's session in its place.
        signedIn.deliver(authLink(OTHER))
        signedIn.waitFor { warning in it }
        signedIn.step("tap:Continue")
        signedIn.waitFor { auth.currentUserOrNull()?.email == OTHER }
    }

    @Test
    fun aLinkThatStartsTheAppSignsInAfterContinue() {
        val started = Screen(compose).launch(authLink()).also { screen = it }
        started.waitFor { "This link signs this device in as:" in it && EMAIL in it }
        started.step("tap:Continue")
        started.waitFor { auth.currentUserOrNull()?.email == EMAIL && "Settings" in it }
    }

    /** The link arriving at the running activity (as onNewIntent hands it on). */
    private fun Screen.deliver(link: String) {
        scenario.onActivity { MainActivity.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
        settle()
    }

    private companion object {
        const val OTHER = "other@example.com"
    }
}
