/*
 * Serves as a four-argument composable body whose behaviour is chosen by kind. Kind 0 takes the
 * entry at the index in p1 from the list in source, bundles it with tag, items and state into a
 * SelectableGroupId, and hands that to A4.a_2.f along with target and the entry's buttonId. Any
 * other kind works out which selectable to show from the controller in source and the visible list
 * in state, then either renders it through X5.l_2.c or renders nothing. Both paths return Unit.
 */
package app.backup.ui

import room.bottombar.BottomBarButtonEntity

// kind selects which composable body this instance runs.
class BottomBarButtonsContent(
    @JvmField val source: Any?,
    @JvmField val target: Any?,
    @JvmField val tag: Any?,
    @JvmField val items: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Bits under mask 6 describe the scope and bits under mask 48 describe the index.
                // When those bits are zero, dirty gets 4 or 2 and 32 or 16 from the composer's
                // answers.
                val changed = (p3 as Number).toInt()
                val composer = p2 as c0.q_2
                val scope = p0 as C.d_2
                val index = (p1 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.f(scope)) 4 else 2)
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                val dirty2 = dirty
                // For example, changed 0 with both answers true gives dirty 36, and 36 and 147 is
                // 0 rather than 146, so the body runs.
                if (composer.S(dirty2 and 1, (dirty2 and 147) != 146)) {
                    // The index must lie within source's bounds, or this access throws.
                    val button = (source as List<*>)[index] as BottomBarButtonEntity
                    composer.b0(-1581353321)
                    val target = this.target as L6.D_2
                    val nestedLazyLayout = false
                    val function0 = null
                    val other = SelectableGroupId(button, tag as String, items as y4.k_2<*, *>, state as o0.p_2<*>)
                    // Only the bits of dirty2 under mask 14 are passed on, together with the
                    // constant 1572864.
                    A4.a_2.f(scope, target, button.buttonId, null, nestedLazyLayout, function0, k0.i.c(83791661, other, composer), composer, (dirty2 and 14) or 1572864)
                    composer.p(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val scope2 = p0 as r.l_2
                val composer2 = p2 as c0.q_2
                var selectable = p1 as Y1.k_2?
                val scrollController = source as session.Z_2<*>
                val selectableItem = target as Y1.k_2?
                val isCurrent = scrollController.i.value == selectableItem
                // Unless the flag is set or this entry is the current value, use the last visible entry equal to it.
                val isFirstOrLastVisibleItem = (items as c0.X<*>).value as Boolean
                if (!isFirstOrLastVisibleItem && !isCurrent) {
                    val visible = (state as c0.T0<*>).value as List<*>
                    // The walk goes from the end of visible toward the start, so with visible [a,
                    // b, a] a match returns the last a. If nothing matches, selectable becomes
                    // null and nothing is rendered.
                    val it = visible.listIterator(visible.size)
                    var next: Any? = null
                    while (true) {
                        if (!it.hasPrevious()) {
                            next = null
                            break
                        }
                        next = it.previous()
                        if (selectable == next) {
                            break
                        }
                    }
                    selectable = next as Y1.k_2?
                }
                if (selectable == null) {
                    composer2.b0(105930796)
                } else {
                    composer2.b0(-1520603531)
                    X5.l_2.c(selectable, tag as n0.b_2, k0.i.c(-1263531443, ComposeLambdaContent(13, selectable, scope2), composer2), composer2, 384)
                }
                composer2.p(false)
                return Unit
            }
        }
    }
}
