/*
 * The signed-in shell's scaffold, inside the modal drawer. It makes the shell's holders available
 * to the screens below through their composition locals (the title holder, the top bar's action
 * registry for screen actions and the customer menu, the search toggle slot) and composes the
 * scaffold (UpdateScreen): the top bar with the route's title, the drawer or back button and the
 * actions, the bottom bar of the account's buttons, and the content host with the navigation
 * graph.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.customer.ui.LocalTopBarMenu
import app.theme.BackupMode
import app.ui.search.LocalSearchHost
import data.BottomBarConfig
import kotlinx.coroutines.CoroutineScope
import room.bottombar.BottomBarButtonEntity
import toolbar.LocalScreenActions

@Composable
fun AppScaffoldContent(
    currentRoute: String?,
    titles: FormState,
    isRootRoute: Boolean,
    scope: CoroutineScope,
    drawerState: DrawerState,
    navController: NavHostController,
    searchSlot: RememberedState,
    actions: ActionRegistry,
    menuOpen: MutableState<Boolean>,
    accountId: String,
    isOwner: Boolean,
    perms: BottomBarConfig,
    bottomBarButtons: State<List<BottomBarButtonEntity>>,
    context: Context,
    onBack: () -> Unit,
    themeMode: Int,
    onSetThemeMode: (Int) -> Unit,
    family: BackupMode,
    onFamilyChanged: (BackupMode) -> Unit,
) {
    val drawer = remember(drawerState) { Z.E0_2(drawerState) }
    val host = remember(navController) { Y1.C_2(navController) }
    val menu = remember(menuOpen) { c0.g0_2.of(menuOpen) }
    val buttons = remember(bottomBarButtons) { ReadOnlyState(bottomBarButtons) }
    @Suppress("UNCHECKED_CAST")
    CompositionLocalProvider(
        (CodeEntryField.LocalFormState as ProvidableCompositionLocal<FormState>) provides titles,
        LocalScreenActions provides actions,
        LocalTopBarMenu provides actions,
        LocalSearchHost provides searchSlot,
    ) {
        UpdateScreen(
            currentRoute.orEmpty(), titles, isRootRoute, scope, drawer, host, searchSlot, actions, menu,
            accountId, isOwner, perms, buttons, context, Callback0(onBack), themeMode, Callback1(onSetThemeMode),
            family, Callback1(onFamilyChanged),
        ).invoke(c0.q_2.of(currentComposer), 0)
    }
}

/** A read-only state (such as a collected flow) where the scaffold takes a mutable one; it is only read. */
private class ReadOnlyState<T>(private val state: State<T>) : c0.X<T> {
    override var value: T
        get() = state.value
        set(_) = throw UnsupportedOperationException("The bottom bar's buttons are read-only")

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }

    override fun equals(other: Any?): Boolean = other is ReadOnlyState<*> && other.state == state

    override fun hashCode(): Int = state.hashCode()
}

private class Callback0(private val body: () -> Unit) : y4.a_2<Unit> {
    override fun invoke() = body()

    override fun equals(other: Any?): Boolean = other is Callback0 && other.body == body

    override fun hashCode(): Int = body.hashCode()
}

private class Callback1<T>(private val body: (T) -> Unit) : y4.k_2<T, Unit> {
    override fun invoke(value: T) = body(value)

    override fun equals(other: Any?): Boolean = other is Callback1<*> && other.body == body

    override fun hashCode(): Int = body.hashCode()
}
