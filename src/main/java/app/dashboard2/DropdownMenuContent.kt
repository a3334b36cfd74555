/*
 * Builds the items of a tile's dropdown menu in a fixed order: edit, one entry per other size the
 * tile supports, next page, previous page when the tile is past page 0, and remove. Each
 * item's click handler is an action object kept in the composer. It is built again only when one
 * of the inputs it captures is reported changed, or when the stored value is identical to
 * c0.l_2.a. All actions share the same scope, DashboardHolder and pageKey, so moves and resizes go
 * to one holder under one key.
 */
package app.dashboard2

import app.backup.ui.ComposeLambdaContent
import app.backup.ui.CoroutineAction
import app.backup.ui.DeferredActionLauncher
import c0.X
import app.dashboard.DashboardHolder
import kotlinx.coroutines.CoroutineScope
import app.ui.screens.ToggleActions

class DropdownMenuContent(
    val menu: DashTile,
    val page: ProfileLoader,
    val scope: CoroutineScope,
    val pagesState: X<Any?>,
    val onSelect: DashboardHolder,
    val pageKey: String,
    val cache: ToggleActions,
    val pageState: X<Any?>,
    val sizeState: X<Any?>,
    val pageList: ArrayList<ProfileLoader>
) : (A.B_2, c0.q_2, Int) -> Unit {

    override fun invoke(menuScope: A.B_2, composer: c0.q_2, changed: Int) {
        val all = menu.sizes
        // Example: changed = 0x10 gives 16, so if composer.E() is true no item is built; changed =
        // 0x11 gives 17, so the items are always built.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            val editText = PageMenuItems.editTab
            composer.b0(618722392)
            var editAction: Any? = composer.P()
            val empty = c0.l_2.a
            // No inputs are compared here, so ToggleActions is built once and keeps the
            // pageState and sizeState it first received.
            if (editAction === empty) {
                editAction = ToggleActions(pageState, sizeState, 3)
                composer.m0(editAction)
            }
            composer.p(false)
            Z.n_2.b(editText, editAction as () -> Unit, null, null, false, null, null, composer, 54, 508)

            composer.b0(618724945)
            // With one size or none there is nothing to switch to, so no size entries appear.
            if (all.size > 1) {
                // Example: width 2 and height 1 give "2x1"; with sizes 1x1, 2x1 and 2x2 the menu
                // lists 1x1 and 2x2. If no listed size matches, every size is offered.
                val current = "${page.width}x${page.height}"
                // One menu entry for every size the tile can switch to
                val alternatives = all.filter { it != current }
                for (sz in alternatives) {
                    val sizeText = k0.i.c(582221338, ComposeLambdaContent(23, menu, sz), composer)
                    composer.b0(96538582)
                    // The size string sz is among the compared inputs, so each entry's
                    // DeferredActionLauncher stays tied to its own target size.
                    val sizeChanged = composer.h(pageList) or composer.h(scope) or composer.h(onSelect) or
                        composer.f(pageKey) or composer.f(pagesState) or composer.f(page) or composer.f(sz)
                    var sizeAction: Any? = composer.P()
                    if (sizeChanged || sizeAction === empty) {
                        sizeAction = DeferredActionLauncher(page, sz, pageState, pageList, scope, onSelect, pageKey, pagesState)
                        composer.m0(sizeAction)
                    }
                    composer.p(false)
                    Z.n_2.b(sizeText, sizeAction as () -> Unit, null, null, false, null, null, composer, 6, 508)
                }
            }
            composer.p(false)

            val nextPageText = PageMenuItems.moveNextTab
            composer.b0(618745571)
            val nextChanged = composer.h(scope) or composer.f(pagesState) or composer.h(onSelect) or
                composer.f(pageKey) or composer.f(page)
            var nextAction: Any? = composer.P()
            if (nextChanged || nextAction === empty) {
                // Direction 0 makes PageStepAction target page.page + 1.
                nextAction = PageStepAction(0, page, pageState, scope, pagesState, onSelect, pageKey)
                composer.m0(nextAction)
            }
            composer.p(false)
            Z.n_2.b(nextPageText, nextAction as () -> Unit, null, null, false, null, null, composer, 6, 508)

            composer.b0(618748148)
            // Offering the previous-page entry only above page 0 keeps PageStepAction's page.page
            // - 1 from going below 0 through this menu.
            if (page.page > 0) {
                val previousPageText = PageMenuItems.movePrevTab
                composer.b0(618752643)
                val previousChanged = composer.h(scope) or composer.f(pagesState) or composer.h(onSelect) or
                    composer.f(pageKey) or composer.f(page)
                var previousAction: Any? = composer.P()
                if (previousChanged || previousAction === empty) {
                    previousAction = PageStepAction(1, page, pageState, scope, pagesState, onSelect, pageKey)
                    composer.m0(previousAction)
                }
                composer.p(false)
                Z.n_2.b(previousPageText, previousAction as () -> Unit, null, null, false, null, null, composer, 6, 508)
            }
            composer.p(false)

            val setupCardText = PageMenuItems.removeTab
            composer.b0(618762167)
            val scopeOrHolderChanged = composer.h(scope) or composer.h(onSelect)
            // The remove action also compares cache, which the page-step actions do not capture.
            val setupChanged = composer.f(pageKey) or scopeOrHolderChanged or composer.h(cache) or composer.f(page)
            var setupAction: Any? = composer.P()
            if (setupChanged || setupAction === empty) {
                setupAction = CoroutineAction(page, pageState, scope, onSelect, pageKey, cache)
                composer.m0(setupAction)
            }
            composer.p(false)
            Z.n_2.b(setupCardText, setupAction as () -> Unit, null, null, false, null, null, composer, 6, 508)
        }
    }
}
