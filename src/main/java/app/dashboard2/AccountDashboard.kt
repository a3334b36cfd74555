/*
 * Renders one account's dashboard as swipeable pages of tiles. It seeds default buttons, streams
 * the saved buttons, and keeps those that are enabled and allowed for the account. Their sizes are
 * normalised and they are packed onto pages. A pager shows an optional welcome page followed by
 * the tile pages, with a dot indicator below. A picker sheet adds a tile and then scrolls to the
 * last page; in edit mode the editing card's Add tile opens it. The welcome, picker, menu, editing and selection flags are held as MutableState and
 * handed to the pages (PagerContent), so both read and write the same values.
 */
package app.dashboard2

import account.rememberAccountInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.grid.id
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import model.DashboardButton
import model.toDashboardButton
import onboarding.ProfileCompletionCard
import onboarding.WelcomeDialog
import onboarding.pendingWelcome
import picker.TilePickerSheet
import picker.rememberTileFeedback
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.data.AppDatabaseAccess
import app.dashboard.DashboardHolder
import app.ui.screens.ToggleActions
import androidx.compose.runtime.currentComposer
import room.dashboard.DashboardButtonDao
import room.AppDatabase
import tilelayout.packTiles
import tilelayout.parseTileSize

@Composable
fun renderAccount(
    accountId: String,
    repository: DashboardHolder,
    onOpen: (String) -> Unit
) {
    val account = rememberAccountInfo(accountId)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val db = remember { AppDatabase.get(context) }
    val feedback = rememberTileFeedback()

    // Reruns whenever the account or its role changes, so the defaults match the current
    // permissions.
    LaunchedEffect(accountId, account.role) {
        repository.syncButtons(accountId, false)
    }

    // Starts as an empty list, so the first frames show no tiles until the DAO stream emits.
    val dashboard = (repository.value as DashboardButtonDao).streamByAccount(accountId)
        .map { entities -> entities.map { it.toDashboardButton() } }
        .collectAsState(initial = emptyList())

    // Enabled buttons whose tile the account is allowed to use
    val savedButtons = dashboard.value.filter { button ->
        button.enabled && DashTiles.find(button.id)?.allowed?.invoke(account) == true
    }
    // Each tile keeps its saved position. For example, a button saved as "2x2" on a tile offering
    // only "1x1" and "2x1" is parsed as "1x1".
    val tiles = savedButtons.map { button ->
        // A size the tile does not offer falls back to a single cell
        val size = button.size.takeIf { DashTiles.find(button.id)?.sizes?.contains(it) == true } ?: "1x1"
        val (tileWidth, tileHeight) = parseTileSize(size)
        TileInput(button.id, button.page, button.column, button.row, tileWidth, tileHeight, button.position)
    }
    // The packed tiles carry the page each one landed on. Only the highest page number is used
    // below.
    val placed = packTiles(tiles)
    // If tiles fill pages 0 to 2, the result is 2 and nextPositions is 3. With no tiles it is 0,
    // so there is always at least one tile page.
    val lastPositions = placed.maxOfOrNull { it.page } ?: 0
    val nextPositions = lastPositions + 1

    val hasSchedule = hasTile(placed, "schedule")

    val needsYou = hasTile(placed, "needsYou")

    // The remember block runs only when this composable first enters composition. The global flag
    // is read and then cleared, so a later dashboard does not show the welcome again.
    val showWelcome = remember {
        // The pending welcome flag is consumed once
        val pending = pendingWelcome
        pendingWelcome = false
        mutableStateOf(pending)
    }
    val showPicker = remember { mutableStateOf(false) }
    val selectedButton = remember { c0.g0_2<Any?>(null) }
    val menuExpanded = remember { mutableStateOf(false) }
    val editing = DashboardState.editing

    // The page's shared states as the compiled page (PagerContent) reads them: the saved buttons, a
    // tile being dragged, a dragged tile over the bar below the board, and the done action (closes
    // the open menu, clears selectedButton, and ends editing).
    val buttons = remember { c0.g0_2<Any?>(emptyList<DashboardButton>()) }
    SideEffect { buttons.value = dashboard.value }
    val dragging = remember { c0.g0_2(false) }
    val overflow = remember { c0.g0_2<Any?>(false) }
    val done = remember { ToggleActions(selectedButton, editing, 2) }

    WelcomeDialog(showWelcome.value) { showWelcome.value = false }

    // Runs after every successful composition, so editing and the menu stay off while the welcome
    // is showing.
    SideEffect {
        if (showWelcome.value) {
            editing.value = false
            menuExpanded.value = false
        }
    }

    DisposableEffect(Unit) {
        onDispose { }
    }

    // Keyed on accountId so the combined profile flows are rebuilt for a new account. The value is
    // null until both flows have emitted, which keeps the card hidden.
    val missingFields by remember(accountId) {
        combine(
            db.orgProfileDao().watchCurrent(accountId),
            db.userProfileDao().getAccountHolderFlow(accountId)
        ) { org, holder -> app.dashboard2.missingFields(org, holder) }
    }.collectAsState(initial = null)

    // The card's hidden flag, kept per account under ProfileSetupKt.hiddenKey. The initial value is
    // true, so the card stays hidden until the preferences have loaded.
    val preferences = remember(context) { AppDatabaseAccess.preferences(context) }
    val hidden = remember(accountId) {
        preferences.data.map { it[ProfileSetupKt.hiddenKey(accountId).key] == true }
    }.collectAsState(initial = true)

    val showProfileCard = !hidden.value && !missingFields.isNullOrEmpty()

    // The welcome page comes before the tile pages
    val totalPages by rememberUpdatedState((if (showWelcome.value) 1 else 0) + nextPositions)
    // The pageCount lambda reads the updated state, so the pager follows changes to totalPages
    // without being recreated.
    val pagerState = rememberPagerState(pageCount = { totalPages })

    if (showPicker.value) {
        val placedIds = placed.map { it.id }.toSet()
        // The picker offers only tiles the account may use that are not already placed.
        val available = DashTiles.all.filter { it.allowed(account) && it.id !in placedIds }
        TilePickerSheet(
            available,
            { showPicker.value = false },
            { tile, size ->
                showPicker.value = false
                // Adds the tile, gives feedback, then animates to whatever the pager reports as
                // its last page at that moment.
                scope.launch {
                    repository.saveButton(accountId, tile.id, lastPositions, -1, -1, size)
                    feedback.tileAdded()
                    pagerState.animateScrollToPage(pagerState.pageCount - 1)
                }
            }
        )
    }

    Column(modifier = Modifier.fillMaxSize()) {
        if (showProfileCard) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp).padding(top = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // showProfileCard already guarantees a non-empty list here.
                // A long press on the card's title hides it for this account.
                ProfileCompletionCard(missingFields ?: emptyList(), { onOpen("profile") }) {
                    scope.launch {
                        @Suppress("UNCHECKED_CAST")
                        val key = ProfileSetupKt.hiddenKey(accountId).key as Preferences.Key<Boolean>
                        preferences.edit { it[key] = true }
                    }
                }
            }
        }

        // While editing, the editing card (PageCardContent) offers Add tile, which opens the picker,
        // and Done, which ends editing.
        if (editing.value) {
            PageCardContent(
                placed, true, functions.Function0 { showPicker.value = true }, null, null, null,
                functions.Function0 { done.invoke() }, DashboardStyles.cardStyle, 0
            ).invoke(c0.q_2.of(currentComposer), 0)
        }

        // Swiping is turned off while editing.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = !editing.value
        ) { page ->
            if (showWelcome.value && page == 0) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("Welcome", style = MaterialTheme.typography.headlineSmall)
                    Text("Swipe to see your tiles.", style = MaterialTheme.typography.bodyMedium)
                }
            } else {
                // The tile pages follow the welcome page. A tile's tap opens its route; a tap on the
                // board outside the tiles closes the open menu and ends editing (done).
                PagerContent(
                    placed, dragging, done, scope, repository, accountId, buttons, editing, dragging as c0.X<Any?>,
                    overflow, { index -> findButton(dashboard, placed[index].key)?.let { onOpen(it.route) } }, selectedButton
                )(this, if (showWelcome.value) page - 1 else page, c0.q_2.of(currentComposer), 0)
            }
        }

        // No indicator is drawn for a single page.
        if (totalPages > 1) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One dot per page. The current page is shown as a wider 18dp pill in the primary
                // colour, the others as 7dp dots.
                repeat(totalPages) { index ->
                    val selected = pagerState.currentPage == index
                    val color = if (selected) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.outlineVariant
                    }
                    Box(
                        Modifier
                            .padding(horizontal = 3.dp)
                            .height(7.dp)
                            .width(if (selected) 18.dp else 7.dp)
                            .background(color, RoundedCornerShape(50))
                    )
                }
            }
        }
    }
}

/**
 * Checks ids only, whatever the tile's page or size.
 */
fun hasTile(placed: ArrayList<PlacedTile>, id: String): Boolean = placed.any { it.id == id }

/**
 * Returns the first button with a matching id, or null. It reads the state's current value on each
 * call.
 */
fun findButton(buttons: State<List<DashboardButton>>, id: String): DashboardButton? =
    buttons.value.firstOrNull { it.id == id }

/** The same lookup over the page's shared button state, as PageLoader holds it. */
@Suppress("UNCHECKED_CAST")
fun findButton(buttons: c0.X<Any?>, id: String): DashboardButton? =
    findButton(buttons as State<List<DashboardButton>>, id)
