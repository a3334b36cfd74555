/*
 * Renders the bottom bar. It derives a set of button ids from navState, filters and orders buttons
 * by that set, and emits one item through q2_2.b for each row that resolves to a BottomBarSpec.
 * The id set, the filtered list and each row's click lambda are read back with composer.P(). Each
 * is rebuilt and passed to composer.m0 only when its inputs changed or the stored value is the
 * c0.l_2.a marker. Clicking an item hands its spec to onNavigate.
 */
package app.ui.screens

import A.P0_2
import Z.q2_2
import app.navigation.AppUtils
import app.runtime.NavState
import room.bottombar.BottomBarButtonEntity

/**
 * Bottom bar content: renders one navigation item per matching button.
 */
class BottomBarContent(
    val showLabels: Boolean,
    val navState: NavState,
    val buttons: List<BottomBarButtonEntity>,
    val currentRoute: String,
    val selectedRoute: String,
    val onNavigate: (BottomBarSpec) -> Unit,
) : (P0_2, c0.q_2, Int) -> Unit {

    override fun invoke(scope: P0_2, composer: c0.q_2, flags: Int): Unit {
        // Example: flags 0 gives bits 4 or 2, depending on composer.f(scope); flags 18 already has
        // bit 2 set (18 and 6 is 2), so it is kept as is.
        var bits = if (flags and 6 == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
        // With bits 18, bits and 0x13 is 18, so when composer.E() is also true the whole body is
        // skipped through composer.V().
        if (bits and 0x13 == 18 && composer.E()) {
            composer.V()
        } else {
            composer.b0(1521717875)
            val changedShow = composer.g(showLabels)
            val nav = navState
            // A change in showLabels also forces the id set to be rebuilt, even though only nav is
            // passed to defaultButtonIds.
            val changedNav = changedShow or composer.f(nav)
            var set = composer.P()
            val empty = c0.l_2.a
            if (changedNav || set === empty) {
                set = AppUtils.allowedButtonIds(nav)
                composer.m0(set)
            }
            val ids = set as Set<String>
            composer.p(false)
            composer.b0(1521720665)
            val list = buttons
            // A freshly rebuilt id set counts as a change here, so it also causes the buttons to
            // be filtered again.
            val changedList = composer.f(list) or composer.f(ids)
            var filtered = composer.P()
            if (changedList || filtered === empty) {
                filtered = AppUtils.arrangeBottomBarButtons(list, ids)
                composer.m0(filtered)
            }
            val rows = filtered as List<BottomBarButtonEntity>
            composer.p(false)
            for (entity in rows) {
                // Rows whose buttonId has no definition for currentRoute are dropped rather than
                // drawn.
                val spec: BottomBarSpec = AppUtils.bottomBarSpec(entity.buttonId, currentRoute) ?: continue
                val selected = selectedRoute == spec.selectedRoute
                composer.b0(284898828)
                val callback = onNavigate
                val changedCallback = composer.f(callback) or composer.f(spec)
                var action = composer.P()
                // The stored lambda is reused, keeping the same action object while both callback
                // and spec are unchanged.
                if (changedCallback || action === empty) {
                    action = { callback(spec) }
                    composer.m0(action)
                }
                composer.p(false)
                q2_2.b(
                    scope,
                    selected,
                    action as () -> Unit,
                    k0.i.c(-414650473, BottomBarItemContent(entity, spec, selected), composer),
                    null,
                    false,
                    k0.i.c(778001242, BottomBarItemLabel(0, spec), composer),
                    false,
                    null,
                    composer,
                    bits and 0xe or 0x180c00,
                )
            }
        }
        return Unit
    }
}
