/*
 * Supplies the bodies for one bottom bar button through a single two-argument function object
 * whose constructor values mean different things for each kind. Kind 0 combines a
 * BottomBarSlotContent and a ButtonSlot in Z.t_2.a. Kind 1 draws a themed icon chosen by
 * selection. Kind 2 picks which click handler and label a Y2_2.p control gets. Kind 3 lays out a
 * titled row with an optional count. Each body first tests the low two change bits together with
 * composer.E(), and calls composer.V() instead of drawing when both allow it.
 */
package app.ui.screens

import A.M0
import A.S0
import Z.C1
import Z.O4_2
import Z.P4_2
import Z.Y2_2
import Z.w4
import app.theme.BackupMode
import app.theme.ThemeDefaults
import app.theme.ThemeSchemes
import app.ui.bottombar.ButtonSlot
import app.ui.listitem.ListItemBody
import app.update.ui.PreviewLambdas
import room.bottombar.BottomBarButtonEntity

/**
 * button, selected and content are untyped, and each kind casts them differently, so values built
 * for one kind fail their casts if kind changes.
 */
class BottomBarItemContent(
    val button: Any?,
    val selected: Boolean,
    val content: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Always yields kind 0, the only kind whose casts fit a BottomBarButtonEntity button and a
     * BottomBarItem content.
     */
    constructor(button: BottomBarButtonEntity, content: BottomBarItem, selected: Boolean) : this(button, selected, content, 0)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> invoke_0((composerArg as c0.q_2), (changedArg as Number).toInt())
            1 -> invoke_1((composerArg as c0.q_2), (changedArg as Number).toInt())
            2 -> invoke_2((composerArg as c0.q_2), (changedArg as Number).toInt())
            else -> invoke_3((composerArg as c0.q_2), (changedArg as Number).toInt())
        }
    }

    // Row with the item's title and, when present, its count.
    private fun invoke_3(composer: c0.q_2, changed: Int): Any? {
        // With changed 2, changed and 3 is 2, so drawing is skipped only if composer.E() also
        // returns true. Changed 0 or 1 always draws.
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val height = 32f
            val modifier = A.e_2.z(S0.f(q0.o_2.a, height), 12f, 0.0F, 2)
            val alignment = q0.c_2.q
            val spacing = A.k_2.g(6f)
            val item = (button as ListItemBody)
            val colors = (content as Z.a0_2)
            // Children are spaced by 6 and aligned by q0.c_2.q. The row is 32 high before A.e_2.z
            // applies its 12.
            val rowMeasurePolicy = M0.a(spacing, alignment, composer, 54)
            val compositeKeyHash = composer.T.hashCode()
            val localScope = composer.l()
            val materialized = q0.a_2.c(composer, modifier)
            val factory = Q0.f_2.b
            // This f0 is paired with the composer.p(true) at the end. The count's b0 group is
            // closed by p(false) first, so new children must keep that nesting.
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            c0.r_2.y(composer, rowMeasurePolicy, Q0.f_2.f)
            c0.r_2.y(composer, localScope, Q0.f_2.e)
            c0.r_2.p(composer, compositeKeyHash, Q0.f_2.g)
            c0.r_2.u(composer, Q0.f_2.h)
            c0.r_2.y(composer, materialized, Q0.f_2.d)
            val label = item.title
            val localTypography = P4_2.a
            w4.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(localTypography) as O4_2).m, composer, 0, 0, 131070)
            composer.b0(-2061725113)
            // A null count draws nothing after the title, while a count of 0 is still shown as the
            // text 0.
            val badgeCount = item.count
            if (badgeCount != null) {
                val text = badgeCount.toString()
                val style = (composer.j(localTypography) as O4_2).m
                // Selection only changes the count's colour: colors.b passed through x0.t_2.b with
                // 0.75F when selected, colors.A otherwise.
                val textColor = if (selected) {
                    x0.t_2.b(0.75F, colors.b)
                } else {
                    colors.A
                }
                w4.b(text, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
            }
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke_2(composer: c0.q_2, changed: Int): Any? {
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            // button holds an optional click handler here. If it is null or the item is selected,
            // content is cast unchecked to a non-null () -> Unit and gets the dismiss label
            // (previewLambda2). Otherwise the handler gets the update-details label (previewLambda0).
            val onClick = button as (() -> Unit)?
            if (onClick == null || selected) {
                composer.b0(-1301588368)
                Y2_2.p((content as () -> Unit), null, false, null, null, null, PreviewLambdas.previewLambda2, composer, 805306368, 510)
                composer.p(false)
            } else {
                composer.b0(-1301722939)
                Y2_2.p(onClick, null, false, null, null, null, PreviewLambdas.previewLambda0, composer, 805306368, 510)
                composer.p(false)
            }
        }
        return Unit
    }

    private fun invoke_1(composer: c0.q_2, changed: Int): Any? {
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val theme = (button as BackupMode)
            // getValue throws NoSuchElementException when ThemeSchemes.schemes lacks this
            // BackupMode, so every mode needs a scheme entry.
            val colorScheme = ThemeSchemes.schemes.getValue(theme)
            val icon = if (selected) {
                colorScheme.selectedIcon
            } else {
                colorScheme.icon
            }
            // content supplies the k0.d_2 passed to C1.b along with the selected or plain icon and
            // ThemeDefaults.iconSpec.
            C1.b(icon, null, ThemeDefaults.iconSpec, (content as k0.d_2), composer, 384, 2)
        }
        return Unit
    }

    private fun invoke_0(composer: c0.q_2, changed: Int): Any? {
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            // Both slot lambdas are rebuilt on every pass under fixed keys: slot_0 from the
            // nullable button, and slot_2 from a kind 1 ButtonSlot sharing this item's content and
            // selection. Z.t_2.a gets null between them.
            val slot_0 = k0.i.c(-491758561, BottomBarSlotContent(0, button as BottomBarButtonEntity?), composer)
            val slot_2 = k0.i.c(59485277, ButtonSlot(content as BottomBarItem, selected, 1), composer)
            Z.t_2.a(slot_0, null, slot_2, composer, 390)
        }
        return Unit
    }
}
