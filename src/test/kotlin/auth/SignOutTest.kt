package auth

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import app.auth.offline.OfflineIdentityManager
import app.session.SignOutState
import app.sync.PullUserProfilesContinuation
import launch.Screen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import room.AppDatabase

/**
 * Job 3: the shell's sign-out (its one outward callback, which the drawer's fixed bottom row calls)
 * returns to the login screen, and the next start stays there.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() = resetProcess(screen, server)

    @Test
    fun signingOutReturnsToLoginAsADeliberateSignOut() {
        val first = Screen(compose).launch()
        first.signIn(EMAIL, PASSWORD)
        first.waitFor { "Finish your profile" in it }

        first.step("tap:Open menu")
        compose.onAllNodesWithText("Settings", useUnmergedTree = true).onLast().performClick()
        first.waitFor { LOGIN in it }
        // Taken as the sign-out it was: the marker is used up, no "sign in again" notice, and the
        // offline identity stays for a sign-in without a connection.
        assertFalse(SignOutState.handled)
        assertFalse(PullUserProfilesContinuation.visible.value)
        assertNotNull(OfflineIdentityManager.getIdentity())

        first.scenario.close()
        AppDatabase.closeAndReset()
        screen = Screen(compose).launch().also { it.waitFor { LOGIN in it } }
    }
}
