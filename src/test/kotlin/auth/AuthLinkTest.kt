package auth

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import launch.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: an auth link imports the session it carries and opens signed in. */
@RunWith(RobolectricTestRunner::class)
class AuthLinkTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() = resetProcess(screen, server)

    @Test
    fun anAuthLinkOpensSignedInAsItsUser() {
        screen = Screen(compose).launch(authLink()).also { it.waitSignedIn() }
        assertEquals(EMAIL, auth.currentUserOrNull()?.email)
    }
}
