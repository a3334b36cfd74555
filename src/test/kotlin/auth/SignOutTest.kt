package auth

import androidx.activity.compose.setContent
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.auth.offline.OfflineIdentityManager
import app.session.SignOutState
import app.sync.AuthGate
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

/** Job 3: AuthGate's sign-out returns to the login screen, and the next start stays there. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() = resetProcess(screen, server)

    @Test
    fun signingOutReturnsToLoginAsADeliberateSignOut() {
        val first = Screen(compose).launch()
        // The signed-in shell is not in the build yet: a button stands for its sign-out.
        first.scenario.onActivity {
            it.setContent { AuthGate(onReadyAccountId = {}) { _, onSignOut, _ -> TextButton(onSignOut) { Text("Sign out") } } }
        }
        first.settle()
        first.signIn(EMAIL, PASSWORD)
        first.waitFor { "Sign out" in it }

        first.step("tap:Sign out")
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
