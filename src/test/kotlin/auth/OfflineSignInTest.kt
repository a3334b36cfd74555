package auth

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.auth.AuthRepository
import app.auth.ConnectionStatus
import app.auth.OfflineReconnector
import app.auth.offline.OfflineIdentityManager
import app.supabase.SupabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launch.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import room.AppDatabase

/**
 * With the server stopped, the identity saved at an online sign-in unlocks the app, and the
 * offline sign-in reconnects once the server answers.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class OfflineSignInTest {
    // The start command's rule: the app's effects run on the main looper, whose clock a wait moves,
    // so the start's timed steps (the saved session's 5-second restore) end as on a phone.
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private var server = startServer()
    private var screen: Screen? = null

    @After fun reset() = resetProcess(screen, server)

    /** Signs in online and out again, then starts the app anew with the server stopped. */
    private fun offlineAfterAnOnlineSignIn(): Screen {
        val online = Screen(compose).launch()
        online.signIn(EMAIL, PASSWORD)
        return offlineAfterSignedIn(online)
    }

    private fun offlineAfterSignedIn(online: Screen): Screen {
        online.waitSignedIn()
        runBlocking { AuthRepository(SupabaseHolder.client).signOut(app) }
        online.scenario.close()
        server.stop()
        AppDatabase.closeAndReset()
        return Screen(compose).launch().also { screen = it; it.waitFor { LOGIN in it } }
    }

    @Test
    fun theSavedIdentityUnlocksAndReconnectsOnceTheServerAnswers() {
        val offline = offlineAfterAnOnlineSignIn()

        offline.signIn(EMAIL, "wrong-horse-1")
        offline.waitFor { "That password does not match. Check it and try again." in it }

        offline.step("type:Password=$PASSWORD")
        offline.waitSignedIn()
        assertTrue(OfflineIdentityManager.isOfflineMode())

        // Back online, the sync pass's reconnect signs in with the password of the offline
        // sign-in (remember-me is off).
        server = startServer()
        assertEquals(ConnectionStatus.CONNECTED, runBlocking { OfflineReconnector.reconnectWithSavedCredentials(app) })
        assertEquals(EMAIL, auth.currentUserOrNull()?.email)
        assertFalse(OfflineIdentityManager.isOfflineMode())
    }

    @Test
    fun fiveWrongPasswordsLockEvenTheRightOneOut() {
        val offline = offlineAfterAnOnlineSignIn()
        offline.step("type:Email=$EMAIL")
        (1..5).forEach { n ->
            offline.step("type:Password=wrong-horse-$n")
            offline.waitFor { texts -> texts.any { it.startsWith(if (n < 5) "That password" else "Too many wrong passwords") } }
        }

        offline.step("type:Password=$PASSWORD")
        offline.step("wait:1500")
        offline.waitFor { texts -> LOGIN in texts && texts.any { it.startsWith("Too many wrong passwords. Wait") } }
    }

    @Test
    fun anOnlineSignInStartsTheFailureCountOver() {
        val offline = offlineAfterAnOnlineSignIn()
        offline.step("type:Email=$EMAIL")
        (1..4).forEach { n ->
            offline.step("type:Password=wrong-horse-$n")
            offline.waitFor { "That password does not match. Check it and try again." in it }
        }
        server = startServer()
        offline.step("type:Password=$PASSWORD")

        // Four failures before the online sign-in: one more is still just a wrong password.
        val again = offlineAfterSignedIn(offline)
        again.signIn(EMAIL, "wrong-horse-5")
        again.waitFor { "That password does not match. Check it and try again." in it }
    }
}
