/*
 * Three callbacks share one function object: kind selects the branch of invoke, and each branch
 * casts the untyped fields back to the types its constructor accepted. A field must therefore only
 * be read by the branch whose constructor filled it. Kind 0 closes a drawer and navigates to a
 * search entry. Kind 1 builds a navigation content transform and tracks z-order per back stack
 * entry. Kind 2 records the start of a drag on a grid item.
 */
package app.ui.screens

import android.content.Context
import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui.grid.GridItem
import app.ui.grid.id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each kind is a different action sharing the same fields.
@Suppress("UNCHECKED_CAST")
class RouteActionHandler private constructor(
    private val kind: Int,
    private val scope: Any?,
    private val repository: Any?,
    private val context: Any?,
    private val query: Any?,
    private val route: Any?,
    private val entriesState: MutableState<*>,
    private val sharedState: State<*>,
) : (Any?) -> Any {

    /**
     * Kind 0: entriesState is the search-open flag and sharedState the search text; both are reset
     * once the drawer has closed.
     */
    constructor(
        scope: CoroutineScope,
        repository: DrawerState,
        context: Context,
        query: String,
        route: NavController,
        entriesState: MutableState<Boolean>,
        sharedState: MutableState<String>,
    ) : this(0, scope, repository, context, query, route, entriesState, sharedState)

    /**
     * Kind 1: scope holds z-indices keyed by back stack entry id, context, query and route build
     * the enter, exit and size transitions, and sharedState lists the entries allowed to animate.
     */
    constructor(
        scope: MutableObjectFloatMap<String>,
        repository: Z1.i,
        context: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
        query: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
        route: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?,
        sharedState: State<List<NavBackStackEntry>>,
        entriesState: MutableState<Boolean>,
    ) : this(1, scope, repository, context, query, route, entriesState, sharedState)

    /**
     * Kind 2: scope is the dragged item, and the state holders receive the touch point, selection,
     * drag offset and starting cell.
     */
    constructor(
        scope: GridItem,
        entriesState: MutableState<Offset>,
        sharedState: MutableState<List<GridItem>>,
        repository: MutableState<String?>,
        context: MutableState<Offset>,
        query: MutableState<Pair<Int?, Int?>?>,
        route: MutableState<() -> Unit>,
    ) : this(2, scope, repository, context, query, route, entriesState, sharedState)

    /**
     * Kind 1 returns a ContentTransform; the other kinds reach the final return Unit.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val entry = arg as SearchEntry
                val drawerState = repository as DrawerState
                val navController = route as NavController
                val searchOpen = entriesState as MutableState<Boolean>
                val queryState = sharedState as MutableState<String>
                (scope as CoroutineScope).launch {
                    // close() suspends until the drawer has closed, so the reset and navigation
                    // happen afterwards.
                    drawerState.close()
                    searchOpen.value = false
                    queryState.value = ""
                    navController.navigate(entry.route)
                }
            }
            1 -> {
                val zIndices = scope as MutableObjectFloatMap<String>
                val navigator = repository as Z1.i
                val enter = context as (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition
                val exit = query as (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition
                val sizeTransform = route as (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?
                val transition = arg as AnimatedContentTransitionScope<NavBackStackEntry>
                // An initial entry missing from sharedState gets no animation at all.
                return if ((sharedState.value as List<*>).contains(transition.initialState)) {
                    val initialId = transition.initialState.id
                    // An id seen for the first time starts at 0f, and that value is stored.
                    var zIndex = zIndices.getOrPut(initialId) { 0f }
                    if (transition.targetState.id != initialId) {
                        // Moving to another entry adds one when neither repository's c value nor
                        // entriesState is true, and subtracts one otherwise; e.g. from 2f the
                        // target gets 3f or 1f.
                        if (!(navigator.c.value as Boolean) && !(entriesState.value as Boolean)) {
                            zIndex += 1f
                        } else {
                            zIndex -= 1f
                        }
                    }
                    // The target keeps the result, so its later transitions start from it.
                    zIndices[transition.targetState.id] = zIndex
                    ContentTransform(enter(transition), exit(transition), zIndex, sizeTransform(transition))
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }
            else -> {
                val id = (scope as GridItem).id
                val items = sharedState as State<List<GridItem>>
                val selectedId = repository as MutableState<String?>
                val dragOffset = context as MutableState<Offset>
                val origin = query as MutableState<Pair<Int?, Int?>?>
                val onStart = route as State<() -> Unit>
                val offset = arg as Offset
                (entriesState as MutableState<Offset>).value = offset
                // origin becomes the item's column and row, or null when no item in items has this
                // id.
                val item = items.value.firstOrNull { it.id == id }
                selectedId.value = id
                dragOffset.value = Offset.Zero
                origin.value = if (item != null) Pair(item.column, item.row) else null
                // The lambda is read from its state at call time, so a replaced callback is the
                // one invoked.
                onStart.value.invoke()
            }
        }
        return Unit
    }
}
