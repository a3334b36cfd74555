package shell

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import app.theme.BackupMode
import app.theme.familySchemes
import auth.EMAIL
import auth.PASSWORD
import auth.resetProcess
import auth.signIn
import auth.startServer
import auth.waitFor
import launch.Screen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import room.AppDatabase

/** The signed-in shell below AuthGate, its bars, drawer, routes and theme. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's height: the theme sheet's rows all on screen
class ShellTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() = resetProcess(screen, server)

    private fun signedIn(): Screen = Screen(compose).launch().also {
        screen = it
        it.signIn(EMAIL, PASSWORD)
        // The dashboard, and the bottom bar once the account's buttons come from Room.
        it.waitFor { texts -> HOME in texts && "Customers" in texts }
    }

    @Test
    fun homeOpensWithItsTopAndBottomBars() {
        val texts = signedIn().texts()
        // The top bar's title and drawer button, the bottom bar's three items, the dashboard.
        assertTrue(texts.toString(), texts.count { it == "Home" } == 2 && texts.containsAll(listOf("Customers", "Settings")))
        compose.onNode(hasContentDescription("Open menu")).assertExists()
    }

    @Test
    fun bottomBarItemsOpenTheirScreens() {
        val s = signedIn()
        s.step("tap:Customers")
        s.waitFor { "No customers yet" in it }
        s.step("tap:Settings")
        s.waitFor { "Sync queue" in it && "App Settings" in it }
        s.step("tap:Home")
        s.waitFor { HOME in it }
    }

    /** The bottom-bar editor: Customers dragged past Home, Settings switched off; the bar follows. */
    @Test
    fun bottomBarEditorReordersAndSwitchesAButtonOff() {
        val s = signedIn()
        s.step("tap:Settings")
        s.step("tap:Bottom Bar")
        s.waitFor { "Pick up to 4. Home stays put." in it }
        // The drag row's Customers, long-pressed and dragged onto Settings, past Home (which stays).
        val customers = compose.onAllNodesWithText("Customers")[0]
        val from = customers.fetchSemanticsNode().boundsInRoot.center.x
        val to = compose.onAllNodesWithText("Settings")[0].fetchSemanticsNode().boundsInRoot.center.x
        customers.performTouchInput {
            down(center)
            advanceEventTime(viewConfiguration.longPressTimeoutMillis + 100)
            repeat(20) { moveBy(Offset((to - from + 20) / 20, 0f)) }
            up()
        }
        s.waitFor { it.take(5).drop(2) == listOf("Settings", "Home", "Customers") }
        // The switches, ordered by label: Customers, Home, Settings.
        compose.onAllNodes(isToggleable())[2].performClick()
        // The bar, below the editor's title: Customers after Home, Settings gone.
        s.waitFor { it.dropWhile { t -> t != "Bottom Bar Editor" }.drop(1).takeWhile { t -> t != "Acme Studio" } == listOf("Home", "Customers") }
    }

    @Test
    fun drawerEntryOpensItsScreenAndBackReturns() {
        val s = signedIn()
        s.step("tap:Open menu")
        compose.onNodeWithText("Acme Studio").assertIsDisplayed()
        s.step("tap:user/details")
        s.waitFor { "User Details" in it && "Edit User & Business" in it }
        s.step("back")
        s.waitFor { HOME in it }
    }

    @Test
    fun drawerSearchFindsARouteByKeyword() {
        val s = signedIn()
        s.search("outbox")
        val found = s.texts()
        assertTrue(found.toString(), "Sync Queue" in found)
        assertFalse(found.toString(), "Edit Rates" in found)
        s.step("tap:Sync Queue")
        s.waitFor { "Nothing to sync" in it }
    }

    @Test
    fun themeModeAndFamilyColourTheAppAndSurviveARestart() {
        val s = signedIn()
        s.step("tap:Settings")
        s.step("tap:Theme")
        s.step("tap:Forest")
        s.step("tap:Dark")
        val forestDark = familySchemes.getValue(BackupMode.Forest).dark
        s.waitFor { forestDark.primary.toArgb() in s.pixels() }

        s.scenario.close()
        AppDatabase.closeAndReset()
        screen = Screen(compose).launch().also { it.waitFor { texts -> HOME in texts && forestDark.surface.toArgb() in it.pixels() } }
    }

    /** AppNavGraph: each route the drawer's search reaches opens its screen, and back returns home. */
    @Test
    fun everySearchTargetOpensItsRoute() {
        val s = signedIn()
        for ((keyword, entry, shown) in listOf(
            Triple("outbox", "Sync Queue", "Nothing to sync"), Triple("tiles", "Dashboard", "Arrange tiles"),
            Triple("tabs", "Bottom Bar Editor", "Reset to defaults"), Triple("edge", "Drawer Handle", "Show drawer handle"),
            Triple("apk", "Updates", "Check for updates"), Triple("logo", "Edit User & Business", "[City: ]"),
            Triple("markup", "Edit Rates", "Apply deposits automatically"), Triple("archive", "Backup", "Choose backup file"),
        )) {
            s.search(keyword)
            s.step("tap:$entry")
            s.waitFor { shown in it }
            s.step("back")
            s.waitFor { HOME in it }
        }
    }

    /** The routes reached from screens: a dashboard tile's coming-soon page, settings' About. */
    @Test
    fun aTileAndTheAboutRowOpenTheirRoutes() {
        val s = signedIn()
        s.step("tap:Cut list")
        s.waitFor { "Coming soon" in it && "This part of the app (cutList) is not available yet." in it }
        s.step("back")
        s.waitFor { HOME in it }
        s.step("tap:Settings")
        compose.onNodeWithText("About Brightmoor Labs").performScrollTo().performClick()
        s.waitFor { texts -> texts.any { it.startsWith("Version ") } }
        s.step("back")
        s.waitFor { "Sync queue" in it }
    }

    @Test
    fun edgeHandleOpensTheDrawerByTapAndByDrag() {
        val s = signedIn()
        compose.onNodeWithText("Acme Studio").assertIsNotDisplayed()
        s.step("edge:tap")
        compose.onNodeWithText("Acme Studio").assertIsDisplayed()
        // The scrim beside the open drawer closes it.
        compose.onRoot().performTouchInput { click(centerRight - Offset(10f, 0f)) }
        s.settle()
        compose.onNodeWithText("Acme Studio").assertIsNotDisplayed()
        s.step("edge:drag")
        compose.onNodeWithText("Acme Studio").assertIsDisplayed()
    }

    /** Opens the drawer, turns on its search and types [text]. */
    private fun Screen.search(text: String) {
        step("tap:Open menu")
        // The search toggle: the header's button beside the drawer title (SearchMenuContent's icon).
        step("tap:Search menu")
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        settle()
    }

    private fun Screen.pixels(): Set<Int> {
        val image = bitmap()
        return IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }.toSet()
    }

    private companion object {
        const val HOME = "Finish your profile"
    }
}
