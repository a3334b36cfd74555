package dashboard

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.dashboard2.DashboardState
import app.dashboard2.ProfileSetupKt
import app.data.AppDatabaseAccess
import auth.EMAIL
import auth.PASSWORD
import auth.app
import auth.resetProcess
import auth.signIn
import auth.startServer
import auth.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launch.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import room.AppDatabase
import room.dashboard.DashboardButtonEntity

/**
 * Editing the home dashboard through its compiled page (PagerContent, TileGrid's board, a
 * tile's DropdownMenuContent) and DashboardHolder; the profile card's compiled title. The default layout puts Cut list at column 2 and
 * Inventory at column 3, row 3; Help at column 1, row 4.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DashboardTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() {
        DashboardState.setEditing(false)
        resetProcess(screen, server)
    }

    private fun signedIn(): Screen = Screen(compose).launch().also {
        screen = it
        it.signIn(EMAIL, PASSWORD)
        it.waitFor { texts -> "Help" in texts && "Cut list" in texts }
    }

    /** A long press opens the tile's menu (and editing); [entry] is tapped in it. */
    private fun Screen.menu(tile: String, entry: String) {
        compose.onNodeWithText(tile).performTouchInput { longClick() }
        settle()
        step("tap:$entry")
    }

    private fun row(buttonId: String): DashboardButtonEntity = runBlocking {
        val dao = AppDatabase.get(app).dashboardButtonDao()
        dao.listByAccount(accountId()).first { it.buttonId == buttonId }
    }

    private fun accountId(): String = AppDatabase.get(app).openHelper.readableDatabase
        .query("SELECT accountId FROM dashboard_buttons LIMIT 1").use { it.moveToFirst(); it.getString(0) }

    private fun center(text: String): Offset = bounds(text).center

    private fun bounds(text: String): Rect = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot

    /** Help dragged two columns right, as a finger would; after a restart it is still there. */
    @Test
    fun aDraggedTileKeepsItsCellOverARestart() {
        val s = signedIn()
        s.menu("Cut list", "Edit dashboard")
        val column = center("Inventory").x - center("Cut list").x
        // A finger's drag: the board follows each move in a frame of its own.
        val help = compose.onNodeWithText("Help")
        help.performTouchInput { down(center) }
        repeat(10) {
            help.performTouchInput { moveBy(Offset(column * 2 / 10, 0f)) }
            s.settle()
        }
        help.performTouchInput { up() }
        s.settle()
        s.waitFor { row("help").col == 3 }
        assertEquals(4, row("help").row)

        s.scenario.close()
        AppDatabase.closeAndReset()
        DashboardState.setEditing(false)
        screen = Screen(compose).launch().also { it.waitFor { texts -> "Help" in texts } }
        assertEquals(center("Inventory").x, center("Help").x, 1f)
    }

    @Test
    fun aTileIsResizedFromItsMenu() {
        val s = signedIn()
        assertEquals("2x2", row("timeClock").size)
        s.menu("Time clock", "Make it small")
        s.waitFor { row("timeClock").size == "1x1" }
    }

    @Test
    fun aTileMovesToTheNextPage() {
        val s = signedIn()
        s.menu("Help", "Move to next page")
        s.waitFor { row("help").page == 1 }
        s.waitFor { "Help" !in it }
    }

    /** In edit mode the editing card's Add tile opens the picker; a removed tile is added back. */
    @Test
    fun aTileIsAddedInEditMode() {
        val s = signedIn()
        s.menu("Stores", "Remove")
        s.waitFor { "Stores" !in it }
        s.step("tap:Add tile")
        s.waitFor { "Add a tile" in it && "Stores" in it }
        // The picker lists Needs you too: its 1x1 comes first, so Stores' own 1x1 (the first below
        // its name) is tapped.
        val storesTop = compose.onNodeWithText("Stores", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.top
        val sizes = compose.onAllNodes(hasText("1x1") and hasClickAction())
        sizes[sizes.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.top > storesTop }
            .minBy { it.value.boundsInRoot.top }.index].performClick()
        s.settle()
        s.waitFor { row("stores").enabled && "Add a tile" !in it }
        // The tile goes to the first free spot, on the next page when this one is full: Done ends
        // editing and a swipe shows that page.
        s.step("tap:Done")
        if ("Stores" !in s.texts()) compose.onNodeWithText("Help").performTouchInput { swipeLeft() }
        s.settle()
        s.waitFor { "Stores" in it }
    }

    /** Remove turns the tile off; Reset layout in the dashboard settings brings the defaults back. */
    @Test
    fun aRemovedTileComesBackWithReset() {
        val s = signedIn()
        s.menu("Stores", "Remove")
        s.waitFor { "Stores" !in it }
        assertEquals(false, row("stores").enabled)

        // The dashboard settings, through the drawer's search.
        s.step("tap:Open menu")
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Acme Studio")), useUnmergedTree = true)[0].performClick()
        s.settle()
        compose.onNode(hasSetTextAction()).performTextReplacement("tiles")
        s.settle()
        s.step("tap:Dashboard")
        s.waitFor { "Reset layout" in it }
        s.step("tap:Reset layout")
        s.waitFor { row("stores").enabled }
        s.step("back")
        s.waitFor { "Stores" in it }
    }

    /**
     * The profile card (its title ProfileSetupCardContent): a tap opens User Details; a long press
     * hides it under ProfileSetupKt.hiddenKey, and it stays hidden after a restart.
     */
    @Test
    fun theProfileCardOpensTheProfileAndALongPressHidesIt() {
        val s = signedIn()
        s.step("tap:Finish your profile")
        s.waitFor { "User Details" in it && "Edit User & Business" in it }
        s.step("back")
        s.waitFor { "Finish your profile" in it }
        compose.onNodeWithText("Finish your profile").performTouchInput { longClick() }
        s.settle()
        s.waitFor { "Finish your profile" !in it && "Help" in it }
        val hidden = runBlocking { AppDatabaseAccess.preferences(app).data.first()[ProfileSetupKt.hiddenKey(accountId()).key] }
        assertEquals(true, hidden)

        s.scenario.close()
        AppDatabase.closeAndReset()
        screen = Screen(compose).launch().also { it.waitFor { texts -> "Help" in texts } }
        assertEquals(false, "Finish your profile" in screen!!.texts())
    }
}
