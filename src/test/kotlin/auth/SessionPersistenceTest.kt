package auth

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.runBlocking
import launch.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import room.AppDatabase

/** The session of a sign-in is saved and brought back at the next start. */
@RunWith(RobolectricTestRunner::class)
class SessionPersistenceTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() = resetProcess(screen, server)

    @Test
    fun aSecondStartOpensSignedInWithoutTyping() {
        val first = Screen(compose).launch()
        first.signIn(EMAIL, PASSWORD)
        first.waitSignedIn()

        // A new process: no activity, a client without a session, the same data directory.
        first.scenario.close()
        runBlocking { auth.clearSession() }
        AppDatabase.closeAndReset()

        screen = Screen(compose).launch().also { it.waitSignedIn() }
        assertEquals(EMAIL, auth.currentUserOrNull()?.email)
    }
}
