/*
 * Supplies several composable bodies from one class. The constructor's kind picks the branch, and
 * first, second and third carry that branch's callbacks, states or helpers, cast inside the branch
 * to the types it expects. Every branch starts with a check on its changed flags and composer.E(),
 * calling composer.V() instead of drawing when it passes. Branches that lay out a row or column
 * run f0(), then k(factory) or p0() depending on composer.S, then the c0.r_2 setter calls, and
 * close that block with p(true). Click lambdas come from composer.P() and are rebuilt and passed
 * to m0 only when P() returns c0.l_2.a or an input-change check is true.
 */
package app.backup.ui

import A.a
import Z.O4_2
import Z.P4_2
import Z.Y2_2
import Z.w4
import app.compose.CursorUtil
import app.theme.LiveFrameParts
import app.theme.OptionText
import app.profile.ProfileSettingKeys
import app.ui.screens.ActionRegistry
import app.ui.screens.LabelText
import app.ui.screens.MenuItemsContent
import app.ui.screens.NavigationButton
import app.ui.screens.RememberedState
import app.ui.screens.StatePairAction
import app.ui.screens.StateTextContent
import app.ui.screens.TopBarAction
import app.ui.screens.TopBarSingletons
import app.ui.screens.NavigationButtonIcon
import java.text.NumberFormat

/**
 * The constructor arguments are typed Any? and only cast inside a branch. A kind that does not
 * match its arguments therefore fails with ClassCastException at the first cast that branch
 * reaches, not at construction.
 */
class SettingsContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val emptyModifier = q0.o_2.a
        val empty = c0.l_2.a

        // Kinds 0 to 3 have their own branches. Any other value, negative or 4 and above, takes
        // the final frame branch.
        when (kind) {
            // "Home & Navigation" section with three setting rows
            0 -> {
                val itemScope = receiver as C.d_2
                val composer = composerArg as c0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) composer.V() else {

                    CursorUtil.sectionHeader("Home & Navigation", false, composer, 6, 2)

                    // Same caching rule as the other icons: the path below is built only while
                    // p6.l_2.d is null, and is then stored back there.
                    var iconDash = p6.l_2.d
                    if (iconDash == null) {
                        // Dashboard icon vector, built once and cached
                        val builder = D0.e_2("Filled.Dashboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = D0.I_2.a
                        val fill = x0.Q_2(x0.t_2.b)
                        val path = D0.g_2(0, false)
                        path.n(3.0f, 13.0f)
                        path.k(8.0f)
                        path.l(11.0f, 3.0f)
                        path.l(3.0f, 3.0f)
                        path.s(10.0f)
                        path.g()
                        path.n(3.0f, 21.0f)
                        path.k(8.0f)
                        path.s(-6.0f)
                        path.l(3.0f, 15.0f)
                        path.s(6.0f)
                        path.g()
                        path.n(13.0f, 21.0f)
                        path.k(8.0f)
                        path.l(21.0f, 11.0f)
                        path.k(-8.0f)
                        path.s(10.0f)
                        path.g()
                        path.n(13.0f, 3.0f)
                        path.s(6.0f)
                        path.k(8.0f)
                        path.l(21.0f, 3.0f)
                        path.k(-8.0f)
                        path.g()
                        D0.e_2.a(builder, path.e, fill)
                        iconDash = builder.b()
                        p6.l_2.d = iconDash
                    }

                    // first, second and third become the click actions of the Dashboard, Bottom
                    // Bar and Drawer Handle rows, in that order. A null or non-function argument
                    // fails its cast when that row is reached.
                    CursorUtil.settingRow(
                        "Dashboard", "Arrange tiles, reset the layout",
                        iconDash, false, first as () -> Unit,
                        composer, 0x36, 8
                    )


                    // The cached icon lives in y2.r_2.a_4. It is checked and filled independently
                    // of the dashboard icon above.
                    var iconBottomBar = y2.r_2.a_4
                    if (iconBottomBar == null) {
                        // Call-to-action icon vector, built once and cached
                        val builder = D0.e_2("Filled.CallToAction", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = D0.I_2.a
                        val fill = x0.Q_2(x0.t_2.b)
                        val path = D0.g_2(0, false)
                        path.n(21.0f, 3.0f)
                        path.l(3.0f, 3.0f)
                        path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.s(14.0f)
                        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.k(18.0f)
                        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.l(23.0f, 5.0f)
                        path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.g()
                        path.n(21.0f, 19.0f)
                        path.l(3.0f, 19.0f)
                        path.s(-3.0f)
                        path.k(18.0f)
                        path.s(3.0f)
                        path.g()
                        D0.e_2.a(builder, path.e, fill)
                        iconBottomBar = builder.b()
                        y2.r_2.a_4 = iconBottomBar
                    }
                    CursorUtil.settingRow(
                        "Bottom Bar", "Choose the buttons next to Home",
                        iconBottomBar, false, second as () -> Unit,
                        composer, 0x36, 8
                    )

                    // Unlike the first two rows, this icon comes from a call to y2.r_2.D() on
                    // every draw, with no null check here.
                    CursorUtil.settingRow(

                        "Drawer Handle",
                        "Show or move the edge tab that opens the menu",
                        y2.r_2.D(),
                        false,
                        third as () -> Unit,
                        composer,
                        0x36,
                        8)
                }
            }

            // Top app bar actions: navigation button, action buttons and overflow menu
            1 -> {
                val rowScope = receiver as A.P0_2
                val composer = composerArg as c0.q_2
                val changed = (changedArg as Number).toInt()
                // second is cast to ActionRegistry before the skip check. A wrong argument
                // therefore throws even on passes that would otherwise skip drawing.
                val registry = second as ActionRegistry
                if ((changed and 0x11) == 16 && composer.E()) composer.V() else {
                    composer.b0(-1433990549)
                    composer.p(false)

                    // navigation is read from the RememberedState's value and may be null. In that
                    // case no navigation button is drawn, but the surrounding b0/p(false) pair
                    // still runs, so both outcomes produce the same call sequence around it.
                    val navigation = (first as RememberedState).remembered.value as NavigationButton?
                    composer.b0(-1433950998)
                    if (navigation != null) {
                        Y2_2.h(
                            navigation.onClick,
                            null, false, null, null,
                            k0.i.c(1424979139, NavigationButtonIcon(navigation), composer),
                            composer, 0x180000, 62
                        )
                    }
                    composer.p(false)

                    composer.b0(-1433931796)
                    val visibleActions = ArrayList<TopBarAction>()
                    for (action in registry.currentActions()) {
                        // no action is added to the icon row
                    }
                    for (action in visibleActions) {
                        Y2_2.h(
                            action.onClick, null, false, null, null,
                            k0.i.c(-1201934818, LabelText(action, 0), composer),
                            composer, 0x180000, 62
                        )
                    }
                    composer.p(false)

                    // Nothing of the overflow button or menu is drawn when registry.currentActions() is
                    // empty. menuActions below is filled from a separate call to
                    // registry.currentActions().
                    val actions = registry.currentActions()
                    if (!actions.isEmpty()) {
                        val iterator = actions.iterator()
                        if (iterator.hasNext()) {
                            iterator.next()
                            // One menuOpen state links the overflow parts. The opener is built as
                            // C.o_2(menuOpen, 18), the dismiss action as C.o_2(menuOpen, 19),
                            // expanded is read from menuOpen.value, and MenuItemsContent receives
                            // the same state.
                            val menuOpen = third as c0.X<Boolean>
                            val boxPolicy = A.p_2.d(q0.c_2.e, false)
                            val keyHash = composer.T.hashCode()
                            val locals = composer.l()
                            val materialized = q0.a_2.c(composer, emptyModifier)
                            val factory = Q0.f_2.b
                            // The block opened by f0() here is closed by the p(true) after the
                            // menu. The box policy, locals, key hash and modifier were all
                            // computed before f0() and are applied by the c0.r_2 calls that follow
                            // the k/p0 branch.
                            composer.f0()
                            if (composer.S) {
                                composer.k(factory)
                            } else {
                                composer.p0()
                            }
                            c0.r_2.y(composer, boxPolicy, Q0.f_2.f)
                            c0.r_2.y(composer, locals, Q0.f_2.e)
                            c0.r_2.p(composer, keyHash, Q0.f_2.g)
                            c0.r_2.u(composer, Q0.f_2.h)
                            c0.r_2.y(composer, materialized, Q0.f_2.d)
                            composer.b0(2042330781)
                            var cachedOpen = composer.P()
                            if (cachedOpen === empty) {
                                cachedOpen = C.o_2(menuOpen, 18)
                                composer.m0(cachedOpen)
                            }
                            val onOpenMenu = cachedOpen as () -> Unit
                            composer.p(false)
                            Y2_2.h(onOpenMenu, null, false, null, null, TopBarSingletons.menuButtonContent, composer, 1572870, 62)
                            val menuActions = ArrayList<TopBarAction>()
                            for (action in registry.currentActions()) {
                                menuActions.add(action as TopBarAction)
                            }
                            composer.b0(2042341311)
                            if (!menuActions.isEmpty()) {
                                // expanded is read from menuOpen.value while drawing, so the menu
                                // shows whatever value the state holds on this pass.
                                val expanded = menuOpen.value
                                composer.b0(2042346622)
                                var cachedDismiss = composer.P()
                                if (cachedDismiss === empty) {
                                    cachedDismiss = C.o_2(menuOpen, 19)
                                    composer.m0(cachedDismiss)
                                }
                                val onDismiss = cachedDismiss as () -> Unit
                                composer.p(false)
                                Z.n_2.a(
                                    expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                                    k0.i.c(-667823238, MenuItemsContent(0, menuActions, menuOpen), composer),
                                    composer, 48
                                )
                            }
                            composer.p(false)
                            composer.p(true)
                        }
                    }
                }
            }

            // Row with a launch button, an optional second button and a size label
            2 -> {
                val itemScope = receiver as C.d_2
                val composer = composerArg as c0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) composer.V() else {
                    // The row places its children 12 apart via A.k_2.g(12), aligned with q0.c_2.q.
                    // The same block sequence as the overflow box follows, closed by the final
                    // p(true) of this branch.
                    val spacing = A.k_2.g(12)
                    val alignment = q0.c_2.q
                    val launcher = first as c.j_2
                    val textState = second as c0.X<String?>
                    val sizeState = third as c0.X<Int?>
                    val rowPolicy = A.M0.a(spacing, alignment, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = q0.a_2.c(composer, emptyModifier)
                    val factory = Q0.f_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    c0.r_2.y(composer, rowPolicy, Q0.f_2.f)
                    c0.r_2.y(composer, locals, Q0.f_2.e)
                    c0.r_2.p(composer, keyHash, Q0.f_2.g)
                    c0.r_2.u(composer, Q0.f_2.h)
                    c0.r_2.y(composer, materialized, Q0.f_2.d)

                    composer.b0(-2114820608)
                    val launcherChanged = composer.h(launcher)
                    var cachedLaunch = composer.P()
                    // The launch action is rebuilt when composer.h(launcher) is true or P()
                    // returns c0.l_2.a. Otherwise the LauncherAction from P() keeps its original
                    // launcher.
                    if (launcherChanged || cachedLaunch === empty) {
                        cachedLaunch = MimeTypePicker(launcher, 3)
                        composer.m0(cachedLaunch)
                    }
                    val onLaunch = cachedLaunch as () -> Unit
                    composer.p(false)
                    Y2_2.l(
                        onLaunch, null, false, null, null, null, null,
                        k0.i.c(700508736, StateTextContent(textState, 10), composer),
                        composer, 805306368, 510
                    )

                    composer.b0(-2114815428)
                    val text = textState.value
                    // The secondary button appears only for non-blank text. For example, null, ""
                    // and "   " all hide it, while "a" shows it.
                    if (text != null && !text.isBlank()) {
                        composer.b0(-2114813252)
                        // Kotlin's Boolean or does not short-circuit, so composer.f is called for
                        // both textState and sizeState on every pass, even when the first call
                        // already returned true.
                        val statesChanged = composer.f(textState) or composer.f(sizeState)
                        var cachedSecondary = composer.P()
                        if (statesChanged || cachedSecondary === empty) {
                            cachedSecondary = StatePairAction(textState, sizeState, 1)
                            composer.m0(cachedSecondary)
                        }
                        val onSecondary = cachedSecondary as () -> Unit
                        composer.p(false)
                        Y2_2.p(onSecondary, null, false, null, null, null, ProfileSettingKeys.ownerSetting, composer, 805306368, 510)
                    }
                    composer.p(false)

                    composer.b0(-2114803991)
                    if (sizeState.value != null) {
                        // A size of 42 is shown as "42 KB". The label is drawn only while
                        // sizeState.value is non-null.
                        val sizeText = "${sizeState.value} KB"
                        val style = (composer.j(P4_2.a) as O4_2).l
                        val size = sizeState.value!!
                        val textColor: Long
                        // The colour depends on the size in KB. Above 125 (e.g. 130) it uses .w,
                        // from 61 to 125 (e.g. 100) it uses .j, and 60 or below, including 0 and
                        // negatives, it uses .s. Each choice sits in its own b0/p(false) pair.
                        if (size > 125) {
                            composer.b0(-2114778521)
                            textColor = (composer.j(Z.b0_2.a) as Z.a0_2).w
                            composer.p(false)
                        } else {
                            val sizeAgain = sizeState.value!!
                            if (sizeAgain > 60) {
                                composer.b0(-2114775926)
                                textColor = (composer.j(Z.b0_2.a) as Z.a0_2).j
                                composer.p(false)
                            } else {
                                composer.b0(-2114773646)
                                textColor = (composer.j(Z.b0_2.a) as Z.a0_2).s
                                composer.p(false)
                            }
                        }
                        w4.b(sizeText, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }

            // Dropdown menu items, one per option
            3 -> {
                val menuScope = receiver as A.B_2
                val composer = composerArg as c0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) composer.V() else {
                    // first must be a List<String>. The element type is not checked by the cast,
                    // so a non-String element fails only when it is used as option in the loop.
                    val options = first as List<String>
                    val onSelect = second as Function1<*, *>
                    val selectionState = third as c0.X<*>
                    // Each option produces one menu item in list order. An empty list draws
                    // nothing, and duplicate strings each get their own item.
                    for (option in options) {
                        val optionText = k0.i.c(1601164595, OptionText(option, 3), composer)
                        composer.b0(-1175253939)
                        // As with the non-short-circuit or above, composer.f runs on both onSelect
                        // and option every time. The click lambda is rebuilt when either reports
                        // true or P() returns c0.l_2.a.
                        val optionChanged = composer.f(onSelect) or composer.f(option)
                        var cachedSelect = composer.P()
                        if (optionChanged || cachedSelect === empty) {
                            // The lambda captures onSelect, this option and selectionState. The
                            // trailing 10 is passed through to C.p_2 as given.
                            cachedSelect = C.p_2(onSelect, option, selectionState, 10)
                            composer.m0(cachedSelect)
                        }
                        val onClick = cachedSelect as () -> Unit
                        composer.p(false)
                        Z.n_2.b(optionText, onClick, null, null, false, null, null, composer, 6, 508)
                    }
                }
            }

            // Frame with a clickable amount column and a clickable "unsent" count row
            else -> {
                val columnScope = receiver as A.B_2
                val composer = composerArg as c0.q_2
                val changed = (changedArg as Number).toInt()
                // If bits 6 of changed are zero, they are filled in from composer.f(columnScope):
                // 4 if it returns true, 2 if false. For example, changed = 0 with f true gives
                // dirty 4. Then 4 and 0x13 is 0, not 18, so the frame is drawn. changed = 0x12
                // already has bit 2 set, stays 0x12, and masks to 18, so it can skip.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(columnScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) composer.V() else {
                    LiveFrameParts.draw(composer)
                    val onColumnClick = first as () -> Unit
                    val modifier = q0.o_2.a
                    val columnModifier = u.n_2.k(modifier, null, onColumnClick)
                    val format = third as NumberFormat
                    val columnPolicy = A.y_2.a(A.k_2.c, q0.c_2.s, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    // The column's modifier carries onColumnClick, so the materialized modifier
                    // depends on first, unlike the other layout blocks that use the empty
                    // modifier.
                    val materialized = q0.a_2.c(composer, columnModifier)
                    val factory = Q0.f_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    // The setter references and factory are kept in locals so the row block below
                    // reuses exactly the same ones in the same order.
                    val setMeasurePolicy = Q0.f_2.f
                    c0.r_2.y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = Q0.f_2.e
                    c0.r_2.y(composer, locals, setLocals)
                    val setKeyHash = Q0.f_2.g
                    c0.r_2.p(composer, keyHash, setKeyHash)
                    val applyKeyHash = Q0.f_2.h
                    c0.r_2.u(composer, applyKeyHash)
                    val setModifier = Q0.f_2.d
                    c0.r_2.y(composer, materialized, setModifier)
                    // The amount is always format.format(0.0), so only the passed NumberFormat's
                    // rules change what appears.
                    val amountText = format.format(0.0)
                    val baseStyle = Z.t0_2.b(composer).f
                    val fontWeight = f1.s_2.n
                    // The amount style copies baseStyle with fontWeight applied. The same
                    // fontWeight is reused for the count text in the row, so both numbers share a
                    // weight.
                    val amountStyle = b1.N_2.a(baseStyle, 0L, 0L, fontWeight, null, 0L, null, 0L, null, 16777211)
                    composer.b0(776106208)
                    val amountColor = Z.t0_2.a(composer).q
                    composer.p(false)
                    w4.b(amountText, null, amountColor, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, amountStyle, composer, 0, 24576, 114682)
                    val captionStyle = Z.t0_2.b(composer).l
                    w4.b("nothing owed", null, Z.t0_2.a(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0,
                        captionStyle, composer, 0, 24576, 114682)
                    // Closes the clickable column opened by f0() above. Everything drawn before
                    // this line belongs to the amount column.
                    composer.p(true)
                    composer.b0(322801582)
                    composer.p(false)
                    A.e_2.g(composer, columnScope.a(true))
                    // second is cast to () -> Unit here, after the column is already drawn. A
                    // wrong value therefore fails partway through the frame.
                    val rowModifier = u.n_2.k(modifier, null, second as () -> Unit)
                    val rowAlignment = q0.c_2.r
                    val rowPolicy = A.M0.a(A.k_2.g(6), rowAlignment, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = q0.a_2.c(composer, rowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    c0.r_2.y(composer, rowPolicy, setMeasurePolicy)
                    c0.r_2.y(composer, rowLocals, setLocals)
                    com.google.crypto.tink.shaded.protobuf.T_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    c0.r_2.y(composer, rowMaterialized, setModifier)
                    // The count always shows 0.toString(), that is "0", in the style of
                    // Z.t0_2.b(composer).g with the shared font weight.
                    val countText = 0.toString()
                    val countStyle = b1.N_2.a(Z.t0_2.b(composer).g, 0L, 0L, fontWeight, null, 0L, null, 0L, null, 16777211)
                    composer.b0(776148031)
                    val countColor = Z.t0_2.a(composer).q
                    composer.p(false)
                    w4.b(countText, null, countColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066)
                    val unsentStyle = Z.t0_2.b(composer).l
                    val unsentColor = Z.t0_2.a(composer).s
                    w4.b("unsent", A.e_2.B(modifier, 0.0f, 0.0f, 0.0f, 3, 7), unsentColor, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, unsentStyle, composer, 54, 0, 131064)
                    // Closes the row block opened by the second f0() in this branch.
                    composer.p(true)
                }
            }
        }
    }
}
