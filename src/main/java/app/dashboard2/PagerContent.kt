/*
 * Renders one page of the dashboard pager: tiles whose page equals the pager index are laid out in
 * a scrolling column and handed to TileGrid. Five callbacks are created and kept in the composer.
 * Each is rebuilt only when one of its captured inputs is reported changed, then passed to
 * TileGrid together with a PageGridContent lambda. The shared pageState both turns off scrolling
 * and goes to the move, drop and close callbacks, while the same cache, scope, DashboardHolder and
 * pageKey reach every callback that needs them.
 */
package app.dashboard2

import backup.PageGridContent
import c0.X
import app.dashboard.DashboardHolder
import grid.TileGrid
import kotlinx.coroutines.CoroutineScope
import app.ui.screens.ToggleActions

class PagerContent(
    val pages: ArrayList<ProfileLoader>,
    val pageState: X<Boolean>,
    val cache: ToggleActions,
    val scope: CoroutineScope,
    val onSelect: DashboardHolder,
    val pageKey: String,
    val pendingState: X<Any?>,
    val expanded: X<Boolean>,
    val loadingState: X<Any?>,
    val errorState: X<Any?>,
    val onPageSwitch: (Int) -> Unit,
    val pagerState: X<Any?>
) : (E.y_2, Int, c0.q_2, Int) -> Unit {
    override fun invoke(pagerScope: E.y_2, index: Int, composer: c0.q_2, changed: Int) {
        // Example: with tiles on pages 0, 1 and 1 and index 1, two tiles are passed; an empty page
        // gives TileGrid an empty list.
        val keys = pages.filter { it.page == index }

        // Scrollable column; scrolling is disabled while pageState is set
        val scrollState = u.n_2.q(composer)
        val modifier = A.e_2.y(u.n_2.u(A.S0.c, scrollState, !pageState.value, 12), 14f, 12)
        val measurePolicy = A.y_2.a(A.k_2.c, q0.c_2.s, composer, 0)
        val keyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = q0.a_2.c(composer, modifier)
        val factory = Q0.f_2.b
        composer.f0()
        // Whichever of composer.k(factory) and composer.p0() runs, the same five values follow,
        // and the block is closed by composer.p(true) after TileGrid.
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.p0()
        }
        c0.r_2.y(composer, measurePolicy, Q0.f_2.f)
        c0.r_2.y(composer, localMap, Q0.f_2.e)
        c0.r_2.p(composer, keyHash, Q0.f_2.g)
        c0.r_2.u(composer, Q0.f_2.h)
        c0.r_2.y(composer, materialized, Q0.f_2.d)

        val expandedValue = expanded.value
        composer.b0(1648011519)
        val openChanged = composer.h(cache)
        var openAction: Any? = composer.P()
        val empty = c0.l_2.a
        if (openChanged || openAction === empty) {
            // PageControllerAction is used twice: mode 0 with loadingState here and mode 1 with
            // pageState for the close callback.
            openAction = PageControllerAction(cache, loadingState, 0)
            composer.m0(openAction)
        }
        composer.p(false)

        composer.b0(1648020170)
        val errorChanged = composer.h(cache)
        var errorAction: Any? = composer.P()
        if (errorChanged || errorAction === empty) {
            errorAction = u.L_2(2, cache, errorState)
            composer.m0(errorAction)
        }
        composer.p(false)

        composer.b0(1648023813)
        val moveChanged = composer.h(scope) or composer.h(onSelect) or composer.f(pageKey) or composer.h(cache)
        var moveAction: Any? = composer.P()
        if (moveChanged || moveAction === empty) {
            moveAction = I.m0_2(pageState, scope, onSelect, pageKey, cache, 4)
            composer.m0(moveAction)
        }
        composer.p(false)

        composer.b0(1648027309)
        val dropInputsChanged = composer.h(scope) or composer.h(onSelect) or composer.f(pageKey) or composer.f(pendingState)
        // PageDropHandler captures index, so index is part of the test. Example: if changed and
        // 0x30 equals 0x20, the action is rebuilt without calling composer.d. If changed and 0x70
        // is 0, the xor gives 48, which is above 32, so composer.d(index) decides. A value of 0x10
        // gives 32, which is not above 32.
        val dropChanged = ((((changed and 0x70) xor 0x30) > 32 && composer.d(index)) || (changed and 0x30) == 32) or
            dropInputsChanged
        var dropAction: Any? = composer.P()
        if (dropChanged || dropAction === empty) {
            dropAction = PageDropHandler(index, pageState, scope, onSelect, pageKey, pendingState)
            composer.m0(dropAction)
        }
        composer.p(false)

        composer.b0(1648031140)
        val closeChanged = composer.h(cache)
        var closeAction: Any? = composer.P()
        if (closeChanged || closeAction === empty) {
            closeAction = PageControllerAction(cache, pageState, 1)
            composer.m0(closeAction)
        }
        composer.p(false)

        TileGrid(
            keys,
            expandedValue,
            openAction as () -> Unit,
            errorAction as (Any?) -> Unit,
            moveAction as (Any?) -> Unit,
            dropAction as (Any?) -> Unit,
            closeAction as () -> Unit,
            k0.i.c(
                1331229834,
                PageGridContent(onPageSwitch, pageKey, cache, pagerState, scope, pendingState, onSelect, expanded, pages),
                composer
            ),
            composer,
            12582912
        )
        composer.p(true)
    }
}
