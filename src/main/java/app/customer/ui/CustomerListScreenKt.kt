/*
 * Shows one account's customers as a searchable, sortable list with two tabs (active and
 * archived), a multi-select mode for archiving or restoring many at once, and a button to add a
 * customer. Both tabs' lists come from database flows. The chosen tab picks one of them, then the
 * search filter and the chosen sort run on every recomposition, and the result feeds the list.
 * Activity sorts read per-customer summaries loaded in the background from both lists. Changing
 * the tab, sort or search sets a flag that scrolls the list back to the top. A scroll position
 * saved across recreation is restored only once summaries are ready and the list has rows.
 * CustomerItem draws one row, swapping its call button for a checkbox while selecting.
 */
package app.customer.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.customer.actions.rememberCustomerActions
import app.customer.CustomerRepository
import sync2.SyncEngine
import app.ui.components.ChipOption
import ui.listitem.ListItem
import app.ui.components.ScrollRestorer
import app.ui.components.SelectionState
import app.ui.filters.FilterChipsRow
import app.ui.filters.SortMenu
import app.ui.guide.guideTarget
import app.ui.search.LocalSearchHost
import app.ui.search.SearchField
import app.ui.selection.SelectionActionBar
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import room.AppDatabase
import room.customer.CustomerEntity

@Composable
fun CustomerListScreen(
    accountId: String,
    onOpenCustomer: (String) -> Unit,
    onAddCustomer: () -> Unit,
) {
// Database access
    val ctx = LocalContext.current
    // Remembered so the database handle and DAO are looked up once per entry into composition, not
    // on every recomposition.
    val db = remember { AppDatabase.get(ctx) }
    val dao = remember { db.customerDao() }

    val customerActions = rememberCustomerActions(accountId)
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Sync engine and repository both take a clock lambda, so every archive or restore reads the
    // current time when it runs.
    val repository = remember {
        CustomerRepository(db, SyncEngine(db, { Instant.now().toString() }), { Instant.now().toString() })
    }

    // Both choices survive configuration changes and process death through rememberSaveable.
    var includeExclude by rememberSaveable { mutableStateOf(IncludeExclude.All) }
    var sortBy by rememberSaveable { mutableStateOf(SortBy.Name) }

    // The flows are remembered so that collectAsState keeps one subscription instead of getting a
    // new flow object on each recomposition; the empty initial value shows until the first
    // emission.
    val activeFlow = remember { dao.listActive(accountId) }
    val active by activeFlow.collectAsState(initial = emptyList())
    val archivedFlow = remember { dao.listArchived(accountId) }
    val archived by archivedFlow.collectAsState(initial = emptyList())

    // The "All" tab shows only the active list; archived customers appear only under the Archived
    // tab.
    val customers = if (includeExclude == IncludeExclude.Archived) archived else active

    // Summaries are always loaded for both active and archived customers, so this flag is part of
    // every cache key comparison below.
    val includeArchived = true
    // Already true when cached summaries for this account can be shown right away
    val summariesReady = remember {
        // Starts true only when the cache key matches this account, so a return visit can restore
        // scroll without waiting for the reload.
        mutableStateOf(SummaryCache.key == (accountId to includeArchived))
    }
    // Recomputed only when either list changes; this list is a key of the summary producer, so a
    // change in either tab reloads the summaries.
    val allCustomers = remember(active, archived) { active + archived }

// Per-customer summaries used for the activity sorts
    val initialSummaries =
        if (SummaryCache.key == (accountId to includeArchived)) SummaryCache.summaries else emptyMap()
    // Starts from cached summaries when the key matches, otherwise an empty map. The loader reruns
    // whenever allCustomers changes, and readiness is set only after the first load ends.
    val summaries: State<Map<String, CustomerSummary>> = produceState(
        initialValue = initialSummaries,
        allCustomers,
        includeArchived,
        producer = CustomerSummaryJob(db, accountId, allCustomers, includeArchived, summariesReady)
    )

    var searchText by rememberSaveable { mutableStateOf("") }

    // The search field is toggled from the top bar while this screen is shown
    var searchActive by rememberSaveable { mutableStateOf(false) }
    val searchHost = LocalSearchHost.current
    DisposableEffect(searchHost, "Search customers") {
        // Registers the toggle with the shared search host while the screen is composed; onDispose
        // removes it, so the top bar does not keep a lambda bound to a screen that has left.
        searchHost.setToggle { searchActive = !searchActive }
        onDispose { searchHost.setToggle(null) }
    }

    // Matching uses the trimmed, lowercased query for text fields and only its digits for the
    // phone. For example, the query " 555-12 " gives the digits "55512", which match the phone
    // "(555) 123-4567" (digits "5551234567").
    val query = searchText.trim()
    val keyword = query.lowercase()
    // Filtering is skipped entirely when search is closed or the query is blank, so a closed
    // search field still holding text does not hide rows.
    val filtered = customers.filter { c ->
        if (!searchActive || query.isEmpty()) return@filter true
        val name = (c.name ?: "").lowercase()
        val email = (c.email ?: "").lowercase()
        // Null address parts are dropped before joining, so a query can match across parts, such
        // as a city followed by a state code.
        val addr = listOfNotNull(c.street, c.city, c.stateCode, c.zip)
            .joinToString(" ")
            .lowercase()
        val phoneDigits = query.filter { it.isDigit() }
        val phone = (c.phone ?: "").filter { it.isDigit() }

        name.contains(keyword) ||
                email.contains(keyword) ||
                addr.contains(keyword) ||
                (phoneDigits.isNotEmpty() && phone.contains(phoneDigits))
    }
    val visible = filtered.filter { true }

// Helper to pull last activity from summaries
    fun lastActivityOf(c: CustomerEntity): Instant =
        summaries.value[c.id]?.lastActivity ?: Instant.EPOCH

    val ordered: List<CustomerEntity> =
        when (sortBy) {
            // Plain String ordering compares character codes, so uppercase names sort before
            // lowercase ones and unnamed customers ("" key) come first.
            SortBy.Name ->
                visible.sortedBy { it.name ?: "" }

            SortBy.Recent ->
                visible.sortedByDescending { lastActivityOf(it) }

            SortBy.Oldest ->
                visible.sortedBy { lastActivityOf(it) } // Instant.EPOCH first

            // Ids are compared as strings in descending order; this sort does not use summaries.
            SortBy.NewestCustomer ->
                visible.sortedByDescending { it.id }
        }

    val listState = rememberLazyListState()
    val orderedIds = ordered.map { it.id }
    val ready = summariesReady.value

    // Restores the saved scroll position once the list is ready, then keeps it up to date
    val savedPosition = rememberSaveable { mutableStateOf<Pair<Int, Int>?>(null) }
    val scrollRestorer = remember { ScrollRestorer(savedPosition) }
    // rememberUpdatedState lets the single long-lived effect below read the latest ids and
    // readiness without restarting.
    val currentIds by rememberUpdatedState(orderedIds)
    val currentReady by rememberUpdatedState(ready)
    // Runs once per entry into composition. It waits until summaries are ready and the list is
    // non-empty, restores the saved index and offset, then records every later scroll position
    // into the saveable state.
    LaunchedEffect(Unit) {
        snapshotFlow { currentReady && currentIds.isNotEmpty() }.first { it }
        savedPosition.value?.let { (index, offset) -> listState.scrollToItem(index, offset) }
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { savedPosition.value = it }
    }

    // Jump back to the top after the filter, sort or search changes
    var scrollToTop by remember { mutableStateOf(scrollRestorer.position.value == null) }
    LaunchedEffect(listState) {
        // The first user scroll clears the pending jump, so late data arriving afterwards does not
        // yank the list back to the top.
        snapshotFlow { listState.isScrollInProgress }.first { it }
        scrollToTop = false
    }
    // Keyed on the ids as well, so a jump asked for while the list is empty waits until rows
    // exist, then fires once and clears the flag.
    LaunchedEffect(orderedIds, scrollToTop) {
        if (scrollToTop && orderedIds.isNotEmpty()) {
            listState.scrollToItem(0)
            scrollToTop = false
        }
    }

// Multi-select (archive / restore) support
    val selectedKeys = rememberSaveable { mutableStateOf(ArrayList<String>()) }
    val selection = remember { SelectionState(selectedKeys) }
    val selectionMode = selection.keys.value.isNotEmpty()
    val archivedTab = includeExclude == IncludeExclude.Archived
    // Only customers in the current tab count as selected, so the action bar's count and ids never
    // include rows that are not shown in this tab.
    val selected = customers.filter { it.id in selection.keys.value }
    val busy = remember { mutableStateOf(false) }

    // Back leaves selection mode instead of leaving the screen, and also dismisses any snackbar
    // that is showing.
    BackHandler(enabled = selectionMode) {
        selection.clear()
        scope.launch { snackbarHostState.currentSnackbarData?.dismiss() }
    }

    // Chip counts come from the unfiltered lists, so they do not change as the user types a
    // search.
    val filterOptions = buildList {
        add(ChipOption(IncludeExclude.All, "All", active.size))
        add(ChipOption(IncludeExclude.Archived, "Archived", archived.size))
    }
    val sortOptions = listOf(
        ChipOption(SortBy.Name, "Name, A to Z", null),
        ChipOption(SortBy.Recent, "Most recently changed"),
        ChipOption(SortBy.Oldest, "Least recently changed"),
        ChipOption(SortBy.NewestCustomer, "Newest customer"),
    )

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            if (searchActive) {
                SearchField(
                    searchText,
                    { newValue ->
                        searchText = newValue
                        scrollToTop = true
                    },
                    {
                        searchText = ""
                        searchActive = false
                    },
                    Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)
                )
            }

            Box(Modifier.padding(top = 12.dp)) {
                // While selecting, the chips stay in place but are hidden from view and accessibility
                val chipsModifier =
                    if (selectionMode) Modifier.alpha(0f).clearAndSetSemantics { } else Modifier
                FilterChipsRow(
                    filterOptions,
                    includeExclude,
                    { newValue ->
                        includeExclude = newValue
                        scrollToTop = true
                    },
                    chipsModifier,
                    PaddingValues(horizontal = 16.dp),
                    { }
                )
                if (selectionMode) {
                    // The overlay's empty clickable, with no indication, takes the taps so the
                    // invisible chips underneath cannot be pressed while selecting.
                    Box(
                        Modifier
                            .matchParentSize()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { }
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(
                            text = if (archivedTab) {
                                "Tap the customers you want to restore. Search still works."
                            } else {
                                "Tap the customers you want to archive. Search still works."
                            },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SortMenu(
                    sortOptions,
                    sortBy,
                    { newValue ->
                        sortBy = newValue
                        scrollToTop = true
                    },
                    null
                )
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

            // The archived tab shows a hint about both ways to restore: one customer at a time, or
            // several with a long press.
            if (includeExclude == IncludeExclude.Archived) {
                Text(
                    text = "Open a customer to restore it from the \u22ee menu. Press and hold to pick several.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Box(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // Message priority: an active search comes first, then an empty Archived tab, then
                // no customers at all, and otherwise the tab has rows but none survive the filter.
                if (ordered.isEmpty()) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            text = when {
                                searchActive && query.isNotEmpty() -> "No results found"
                                customers.isEmpty() && includeExclude == IncludeExclude.Archived ->
                                    "No archived customers"
                                customers.isEmpty() -> "No customers yet"
                                else -> "No customers match this filter"
                            },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(bottom = 88.dp)
                    ) {
                        // Rows are keyed by id, so scroll position and item state follow a
                        // customer when sorting or filtering moves it.
                        items(
                            items = ordered,
                            key = { it.id }
                        ) { c ->
                            CustomerItem(
                                entity = c,
                                summary = summaries.value[c.id],
                                onOpen = {
                                    if (selectionMode) selection.toggle(c.id) else onOpenCustomer(c.id)
                                },
                                onCall = { customerActions.call(ctx, c.phone) },
                                onLongPress = { selection.toggle(c.id) },
                                selectionMode = selectionMode,
                                selected = c.id in selection.keys.value,
                                showSubtitle = true
                            )
                        }
                    }
                }

                // The snackbar is lifted 80dp while the add button shows, so it sits above the
                // button, and drops to the bottom edge while selecting.
                SnackbarHost(
                    snackbarHostState,
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = if (!selectionMode) 80.dp else 0.dp)
                )
            }

            if (selectionMode) {
                SelectionActionBar(
                    selected.size,
                    if (archivedTab) "Restore" else "Archive",
                    {
                        // The ids are captured at the moment of the tap, so changes to the
                        // selection while the call runs do not change what gets archived or
                        // restored.
                        val ids = ArrayList(selected.map { it.id })
                        // Busy disables the action button so it cannot be pressed twice; the job
                        // clears it and the selection once the batch is stored, then offers Undo.
                        busy.value = true
                        scope.launch(block = CustomerArchiveJob(selection, ids, snackbarHostState, archivedTab, repository, accountId, busy))
                    },
                    {
                        selection.clear()
                        scope.launch { snackbarHostState.currentSnackbarData?.dismiss() }
                    },
                    null,
                    selected.isNotEmpty() && !busy.value
                )
            }
        }

        // The add button is hidden while selecting, which matches the snackbar's smaller bottom
        // padding.
        if (!selectionMode) {
            val fabModifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp)
                .guideTarget("guide.customers.addButton")
            FloatingActionButton(
                onClick = onAddCustomer,
                modifier = fabModifier,
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ) {
                Icon(Icons.Filled.Add, contentDescription = "Add customer")
            }
        }
    }
}

@Composable
fun CustomerItem(
    entity: CustomerEntity,
    summary: CustomerSummary?,
    onOpen: () -> Unit,
    onCall: () -> Unit,
    onLongPress: () -> Unit,
    selectionMode: Boolean,
    selected: Boolean,
    showSubtitle: Boolean
) {
    // The address joins only the non-blank street and city with ", ", and it becomes null when
    // both are missing or blank. For example, the street "1 Main St" with a blank city gives "1
    // Main St".
    val headline = entity.name ?: "(No name)"
    val address = listOfNotNull(entity.street, entity.city)
        .filter { it.isNotBlank() }
        .joinToString(", ")
        .ifBlank { null }

    // The trailing slot has three cases. In selection mode it is a checkbox whose change runs
    // onOpen, which toggles the row in that mode. Otherwise it is a call button, shown only when
    // the phone is not blank. Otherwise it is empty.
    val trailing: (@Composable () -> Unit)? = when {
        selectionMode -> {
            { Checkbox(checked = selected, onCheckedChange = { onOpen() }) }
        }

        !entity.phone.isNullOrBlank() -> {
            {
                IconButton(onClick = onCall) {
                    // The description names the customer, so screen readers can tell apart the
                    // call buttons on different rows.
                    Icon(Icons.Filled.Call, contentDescription = "Call $headline")
                }
            }
        }

        else -> null
    }

    ListItem(
        headline = headline,
        onClick = onOpen,
        modifier = Modifier,
        leading = null,
        supporting = address,
        trailing = trailing,
        onLongClick = onLongPress,
        selected = selected
    )
}
