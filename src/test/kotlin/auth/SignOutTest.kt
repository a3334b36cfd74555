package auth

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import app.auth.offline.OfflineIdentityManager
import app.sync.PullUserProfilesContinuation
import kotlinx.coroutines.runBlocking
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
 * The drawer's fixed Settings row opens the settings page (it signs nobody out); a user taken
 * off the account meets the gate's access-removed screen, whose Sign out returns to the login
 * screen, and the next start stays there.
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
        first.waitFor { "App Settings" in it && "Appearance" in it }

        // The owner takes the user off the account; the next start re-reads the user and shows why.
        first.scenario.close()
        runBlocking { auth.clearSession() }
        AppDatabase.closeAndReset()
        server.revoke(EMAIL)
        val second = Screen(compose).launch().also { screen = it }
        second.waitFor { "Your access has been removed" in it }
        second.step("tap:Sign out")
        second.waitFor { LOGIN in it }
        // Taken as the sign-out it was: no "sign in again" notice, and the offline identity stays
        // for a sign-in without a connection.
        assertFalse(PullUserProfilesContinuation.visible.value)
        assertNotNull(OfflineIdentityManager.getIdentity())

        second.scenario.close()
        AppDatabase.closeAndReset()
        screen = Screen(compose).launch().also { it.waitFor { LOGIN in it } }
    }
}
