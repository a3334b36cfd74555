/*
 * Holds twenty-four bodies behind one invoke, and the kind number given at construction picks
 * which one runs, with capture and extra carrying that body's two inputs. Every kind except 16
 * treats a as a c0.q_2 and b as an Int flag word. These kinds either call c.V() or emit bottom-bar
 * buttons, form headers, icon buttons, layout nodes, customer fields or tile-size choices. Kind 16
 * is a plain two-way equality test that returns a Boolean. capture and extra are cast separately
 * in each branch, so an instance whose arguments do not match its kind throws ClassCastException
 * the first time it is invoked.
 */
package app.backup.ui

import Z.O4_2
import Z.P4_2
import Z.Y2_2
import Z.f3_2
import Z.h2_2
import Z.m1_2
import Z.q1_2
import Z.t3_2
import Z.w1_2
import Z.w4
import android.content.Context
import app.actions.ContextAction
import app.compose.StringFormatter
import app.customer.ui.copyableField
import app.dashboard2.DashTile
import app.icons.IconComposables
import app.sync.EmailChangeAction
import app.sync.SyncComposables
import app.tiles.TileSizeAction
import app.ui.screens.BottomBarSpec
import app.ui.screens.FormState
import app.ui.screens.ScreenActionLambda
import app.ui.screens.ScreenComposables
import app.ui.screens.ScreenContentLambda
import app.ui.screens.NavRoutes as ScreenRoutes
import app.ui.screens.TextButtonComposables
import app.ui.screens.TitleState
import app.update.ui2.FormScaffold
import h4.a
import room.bottombar.BottomBarButtonEntity
import ui.listitem.actionItem

// Composable lambda bodies, selected by kind.
class ComposeLambdaContent(
    @JvmField val kind: Int,
    @JvmField val capture: Any?,
    @JvmField val extra: Any?
) : y4.n_2<Any?, Any?, Any?> {
    /**
     * Dispatches on kind, and every branch except 16 returns the shared unit value. Branches that
     * emit use one of two gates on s. In the first, (s and 3) == 2 together with c.E() leads to
     * c.V(). In the second, c.S(s and 1, (s and 3) != 2) decides. For s = 6 the low bits are 2, so
     * the first gate depends on c.E(). For s = 7 they are 3, so the body always runs. Kinds above
     * 22 and negative kinds fall to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? {
        // Read once per call and used by every branch as the base that padding, size and tag
        // helpers extend.
        val modifier = q0.o_2.a
        // Compared by identity with c.P() results: while a cached slot still holds this value
        // nothing has been stored, so a fresh action is built and handed to c.m0.
        val empty = c0.l_2.a
        val unit = h4.G_2.a
        when (kind) {
            0 -> {
                // Case 0: capture is an optional BottomBarSpec, while extra must be a non-null
                // BottomBarButtonEntity, or the cast throws.
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    val padding = 6f
                    val padded = A.e_2.z(modifier, 0f, padding, 1)
                    val alignment = q0.c_2.t
                    val spec = capture as BottomBarSpec?
                    val entry = extra as BottomBarButtonEntity
                    val measurePolicy = A.y_2.a(A.k_2.c, alignment, c, 48)
                    // The node is built in a fixed order: key hash, c.l(), materialized modifier,
                    // c.f0(), then c.k(factory) when c.S is true or c.p0() otherwise, then the
                    // Q0.f_2 setters, children and c.p(true). Every branch that calls c.f0()
                    // closes it with c.p(true), so children or early returns must stay inside that
                    // span.
                    val keyHash = c.T.hashCode()
                    val locals = c.l()
                    val materialized = q0.a_2.c(c, padded)
                    val factory = Q0.f_2.b
                    c.f0()
                    if (c.S) { c.k(factory) } else { c.p0() }
                    c0.r_2.y(c, measurePolicy, Q0.f_2.f)
                    c0.r_2.y(c, locals, Q0.f_2.e)
                    c0.r_2.p(c, keyHash, Q0.f_2.g)
                    c0.r_2.u(c, Q0.f_2.h)
                    c0.r_2.y(c, materialized, Q0.f_2.d)
                    // Both the icon and the label prefer the spec. When spec is null they fall
                    // back to BottomBarEditor lookups by entry.buttonId, so a button without a
                    // spec still shows values derived from its id.
                    m1_2.b(if (spec != null) spec.icon.vector else BottomBarEditor.iconForScreen(entry.buttonId), null, null, 0L, c, 48, 12)
                    val labelText = if (spec != null) spec.label else BottomBarEditor.titleForScreen(entry.buttonId)
                    val style = (c.j(P4_2.a) as O4_2).o
                    // The label is offset 2f through A.e_2.B and takes the o style from the O4_2
                    // read via c.j(P4_2.a).
                    w4.b(labelText, A.e_2.B(modifier, 0f, 2f, 0f, 0f, 13), 0L, 0L, null, null, null, 0L, m1.k_2(3), 0L,
                        2, false, 1, 0, style, c, 48, 24960, 109564)
                    c.p(true)
                }
                return unit
            }
            1 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    // Case 1: the title comes from the last item in the form's entries, whose h
                    // value is read as a TitleState. When the list is empty, that item is null, or
                    // its title is null, the route in extra is mapped to a fixed title instead.
                    val last = i4.o_2.G0((capture as FormState).state) as h4.l_2<*, *>?
                    val state = last?.h as TitleState?
                    val title = state?.title ?: run {
                        val route = extra as String?
                        val routes = ScreenRoutes.routes
                        // Routes are compared exactly, placeholder text included, so extra must be
                        // the route pattern rather than a filled-in path. For example,
                        // "customer/edit/{customerId}" gives "Edit Customer", while
                        // "customer/edit/42" reaches the else and gives "". Only the rates route
                        // goes through Q5.y_2.W with false, and a null route skips that test and
                        // ends in "".
                        when {
                            route == "home" -> "Home"
                            route == "settings" -> "App Settings"
                            route == "settings/dashboard" -> "Dashboard"
                            route == "customers" -> "Customers"
                            route == "user/details" -> "User Details"
                            route == "customer/new" -> "New Customer"
                            route == "customer/{customerId}?tab={tab}" -> "Customer"
                            route == "customer/edit/{customerId}" -> "Edit Customer"
                            route == "user/edit" -> "Edit User & Business"
                            route != null && Q5.y_2.W(route, "user/rates/edit", false) -> "Edit Rates"
                            route == "settings/bottom-bar" -> "Bottom Bar Editor"
                            route == "settings/drawer-handle" -> "Drawer Handle"
                            route == "settings/update-options" -> "Updates"
                            route == "settings/backup/{accountId}" -> "Backup"
                            route == "settings/about" -> "About"
                            route == "settings/recovery-key" -> "Recovery Key"
                            else -> ""
                        }
                    }
                    // The subtitle always comes from the TitleState, even when the title came from
                    // the route fallback because the state's title was null.
                    FormScaffold.header(title, state?.subtitle, c, 0)
                }
                return unit
            }
            2 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    // Case 2: enabled is the negation of the Boolean held in extra, so true there
                    // disables the button. That value must be a non-null Boolean.
                    val enabled = !((extra as c0.X<*>).value as Boolean)
                    Y2_2.p(capture as y4.a_2<h4.G_2>, null, enabled, null, null, null, ScreenComposables.iconButtonContent, c, 805306368, 506)
                }
                return unit
            }
            3 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                val nav = extra as y4.k_2<*, *>
                // Case 3: when the captured string is empty nothing is emitted, but the c.V() gate
                // is still checked first.
                if ((s and 3) == 2 && c.E()) { c.V() } else if ((capture as String).length > 0) {
                    // The group opened with this key covers only the cached action and is closed
                    // by the c.p(false) below, before the button is emitted.
                    c.b0(1590994859)
                    val changed = c.f(nav)
                    var remembered = c.P()
                    // ScreenActionLambda(0, nav) is rebuilt only when c.f(nav) reports a change or
                    // the slot is empty. Otherwise the stored instance is reused, so the button
                    // keeps the same action object across calls.
                    if (changed || remembered === empty) {
                        remembered = ScreenActionLambda(0, nav)
                        c.m0(remembered)
                    }
                    val go = remembered as y4.a_2<h4.G_2>
                    c.p(false)
                    Y2_2.h(go, null, false, null, null, TextButtonComposables.content, c, 1572864, 62)
                }
                return unit
            }
            4 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                val manual = extra as y4.a_2<h4.G_2>
                val ctx = capture as Context
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    c.b0(-553246686)
                    // Case 4: `or` does not short-circuit, so c.h(ctx) and c.f(manual) both run on
                    // every call, even when the first already reports a change.
                    val changed = c.h(ctx) or c.f(manual)
                    var remembered = c.P()
                    if (changed || remembered === empty) {
                        // ActionLambda kind 8 wraps manual and ctx, and it is rebuilt whenever
                        // either of them is reported as changed.
                        remembered = ActionLambda(8, manual, ctx)
                        c.m0(remembered)
                    }
                    val go = remembered as y4.a_2<h4.G_2>
                    c.p(false)
                    Y2_2.p(go, null, false, null, null, null, IconComposables.content, c, 805306368, 510)
                }
                return unit
            }
            5 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if (c.S(s and 1, (s and 3) != 2)) {
                    // Case 5: the modifier goes through A.S0.a with the two Z.A_2 values, then
                    // through A.e_2.w with the captured A.D0_2. The extra content is invoked
                    // inside the node with A.Q0_2.a, c and 6.
                    val padded = A.e_2.w(A.S0.a(modifier, Z.A_2.c, Z.A_2.d), capture as A.D0_2)
                    val arrangement = A.k_2.e
                    val alignment = q0.c_2.q
                    val inner = extra as y4.o_2<Any?, Any?, Any?, Any?>
                    val measurePolicy = A.M0.a(arrangement, alignment, c, 54)
                    val keyHash = c.T.hashCode()
                    val locals = c.l()
                    val materialized = q0.a_2.c(c, padded)
                    val factory = Q0.f_2.b
                    c.f0()
                    if (c.S) { c.k(factory) } else { c.p0() }
                    c0.r_2.y(c, measurePolicy, Q0.f_2.f)
                    c0.r_2.y(c, locals, Q0.f_2.e)
                    val setHash = Q0.f_2.g
                    // Unlike cases 0, 19 and 22, the key hash is written through A.F_2.y only when
                    // c.S is true or the value from c.P() differs from keyHash.
                    if (c.S || c.P() != keyHash) {
                        A.F_2.y(keyHash, c, keyHash, setHash)
                    }
                    c0.r_2.y(c, materialized, Q0.f_2.d)
                    inner.invoke(A.Q0_2.a, c, 6)
                    c.p(true)
                } else { c.V() }
                return unit
            }
            6 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if (c.S(s and 1, (s and 3) != 2)) {
                    // Case 6 hands the captured q1_2's b field, b0.B_2.k and the extra content to
                    // w1_2.c with 48.
                    w1_2.c((capture as q1_2).b, b0.B_2.k, extra as k0.d_2, c, 48)
                } else { c.V() }
                return unit
            }
            7 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if (c.S(s and 1, (s and 3) != 2)) {
                    // Case 7 hands the j field of the captured O4_2 and the extra content to w4.a.
                    w4.a((capture as O4_2).j, extra as k0.d_2, c, 0)
                } else { c.V() }
                return unit
            }
            8 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                val state = capture as c0.T0<*>
                if (c.S(s and 1, (s and 3) != 2)) {
                    // Case 8: the modifier is tagged "indicator" through O0.z_2.l. Z.p0_2(state,
                    // 1) is cached and rebuilt only when c.f(state) reports a change.
                    val tagged = O0.z_2.l(modifier, "indicator")
                    val changed = c.f(state)
                    var remembered = c.P()
                    if (changed || remembered === empty) {
                        remembered = Z.p0_2(state, 1)
                        c.m0(remembered)
                    }
                    // The tagged modifier and the cached value pass through x0.A_2.n, then through
                    // u.n_2.f with extra's c field and t3_2.a(b0.F_2.d, c), and the result goes to
                    // A.p_2.a.
                    A.p_2.a(u.n_2.f(x0.A_2.n(tagged, remembered as y4.k_2<*, *>), (extra as h2_2).c, t3_2.a(b0.F_2.d, c)), c, 0)
                } else { c.V() }
                return unit
            }
            9 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if (c.S(s and 1, (s and 3) != 2)) {
                    val header = capture as k0.d_2
                    val scope = extra as f3_2
                    // Case 9: the node is measured by A.p_2.d(q0.c_2.e, false) over the bare
                    // modifier, and the captured content is invoked inside it with extra as its
                    // scope.
                    val measurePolicy = A.p_2.d(q0.c_2.e, false)
                    val keyHash = c.T.hashCode()
                    val locals = c.l()
                    val materialized = q0.a_2.c(c, modifier)
                    val factory = Q0.f_2.b
                    c.f0()
                    if (c.S) { c.k(factory) } else { c.p0() }
                    c0.r_2.y(c, measurePolicy, Q0.f_2.f)
                    c0.r_2.y(c, locals, Q0.f_2.e)
                    val setHash = Q0.f_2.g
                    if (c.S || c.P() != keyHash) {
                        A.F_2.y(keyHash, c, keyHash, setHash)
                    }
                    c0.r_2.y(c, materialized, Q0.f_2.d)
                    header.invoke(scope, c, 6)
                    c.p(true)
                } else { c.V() }
                return unit
            }
            10 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if (c.S(s and 1, (s and 3) != 2)) {
                    val activeSpec = capture as c0.X<*>
                    var remembered = c.P()
                    // Case 10: the N.j_2(activeSpec, 3) value is built only while the slot is
                    // empty, with no change check. A later call with a different capture therefore
                    // reuses the value stored first.
                    if (remembered === empty) {
                        remembered = N.j_2(activeSpec, 3)
                        c.m0(remembered)
                    }
                    val mod = O0.z_2.m(modifier, remembered as y4.k_2<*, *>)
                    val content = extra as k0.d_2
                    val measurePolicy = A.p_2.d(q0.c_2.e, false)
                    val keyHash = c.T.hashCode()
                    val locals = c.l()
                    val materialized = q0.a_2.c(c, mod)
                    val factory = Q0.f_2.b
                    c.f0()
                    if (c.S) { c.k(factory) } else { c.p0() }
                    c0.r_2.y(c, measurePolicy, Q0.f_2.f)
                    c0.r_2.y(c, locals, Q0.f_2.e)
                    val setHash = Q0.f_2.g
                    if (c.S || c.P() != keyHash) {
                        A.F_2.y(keyHash, c, keyHash, setHash)
                    }
                    c0.r_2.y(c, materialized, Q0.f_2.d)
                    // The content goes to A.F_2.z with 0 and true, and no c.p(true) follows in
                    // this branch, unlike cases 5 and 9.
                    A.F_2.z(0, content, c, true)
                } else { c.V() }
                return unit
            }
            11 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                // Case 11 invokes the captured Z1.m_2's m with extra as a Y1.k_2, c and 0.
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    (capture as Z1.m_2).m.invoke(extra as Y1.k_2, c, 0)
                }
                return unit
            }
            12 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    // Case 12 forwards capture as an n0.b_2 and extra as content to X5.l_2.f.
                    X5.l_2.f(capture as n0.b_2, extra as k0.d_2, c, 0)
                }
                return unit
            }
            13 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                val item = capture as Y1.k_2
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    // Case 13: the item's h must be a Z1.h_2. Its l receives extra as an r.l_2,
                    // the item itself, c and 0.
                    val destination = item.h
                    (destination as Z1.h_2).l.invoke(extra as r.l_2, item, c, 0)
                }
                return unit
            }
            14 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                val destRoute = capture as String
                if (c.S(s and 1, (s and 3) != 2)) {
                    val changed = c.f(destRoute)
                    var remembered = c.P()
                    // Case 14: Z.u_2(destRoute, 4) is rebuilt only when c.f(destRoute) reports a
                    // change or the slot is empty, and is then passed with false to Y0.r_2.a.
                    if (changed || remembered === empty) {
                        remembered = Z.u_2(destRoute, 4)
                        c.m0(remembered)
                    }
                    val mod = Y0.r_2.a(modifier, false, remembered as y4.k_2<*, *>)
                    val content = extra as k0.d_2
                    val measurePolicy = A.p_2.d(q0.c_2.e, false)
                    val keyHash = c.T.hashCode()
                    val locals = c.l()
                    val materialized = q0.a_2.c(c, mod)
                    val factory = Q0.f_2.b
                    c.f0()
                    if (c.S) { c.k(factory) } else { c.p0() }
                    c0.r_2.y(c, measurePolicy, Q0.f_2.f)
                    c0.r_2.y(c, locals, Q0.f_2.e)
                    val setHash = Q0.f_2.g
                    if (c.S || c.P() != keyHash) {
                        A.F_2.y(keyHash, c, keyHash, setHash)
                    }
                    c0.r_2.y(c, materialized, Q0.f_2.d)
                    A.F_2.z(0, content, c, true)
                } else { c.V() }
                return unit
            }
            15 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                // Case 15 invokes the captured four-argument function with extra as an a0.d0_2, c
                // and 6.
                if (c.S(s and 1, (s and 3) != 2)) {
                    (capture as y4.o_2<Any?, Any?, Any?, Any?>).invoke(extra as a0.d0_2, c, 6)
                } else { c.V() }
                return unit
            }
            // Case 16 emits nothing. a and b are compared with == against capture and extra, and
            // the result is true only when both pairs match, where null equals null. For example,
            // capture X, extra Y, a X and b null gives false.
            16 -> {
                val first = capture as O4.b_2?
                val second = extra as O4.b_2?
                val from = a as O4.k_2?
                val to = b as O4.k_2?
                return from == first && to == second
            }
            17 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                val channel = extra as EmailChangeAction
                val ctx = capture as Context
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    c.b0(181081658)
                    // Case 17 has the same shape as case 4, caching ContextAction kind 11 over ctx
                    // and the EmailChangeAction, with both change checks always run.
                    val changed = c.h(ctx) or c.f(channel)
                    var remembered = c.P()
                    if (changed || remembered === empty) {
                        remembered = ContextAction(11, ctx, channel)
                        c.m0(remembered)
                    }
                    val push = remembered as y4.a_2<h4.G_2>
                    c.p(false)
                    Y2_2.p(push, null, false, null, null, null, SyncComposables.content, c, 805306368, 510)
                }
                return unit
            }
            18 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                val first: c0.T0<*> = capture as c0.X<*>
                // Case 18: the mismatch text appears only when the first value is non-empty and
                // differs from extra's value. "abc" against "abd" shows it, while "" against "x"
                // and "abc" against "abc" do not. Both values must be non-null Strings.
                if ((s and 3) == 2 && c.E()) { c.V() } else if ((first.value as String).length > 0
                    && (first.value as String) != (extra as c0.X<*>).value as String) {
                    w4.b("Passwords don't match", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, c, 6, 0, 262142)
                }
                return unit
            }
            19 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    // Case 19: the node is padded 10f through A.e_2.z and spaced 4f. It holds the
                    // captured icon sized 20f through A.S0.l, then the title in extra with the n
                    // style from c.j(P4_2.a).
                    val padded = A.e_2.z(modifier, 0f, 10f, 1)
                    val alignment = q0.c_2.t
                    val spacing = A.k_2.g(4f)
                    val icon = capture as D0.f_2
                    val titleText = extra as String
                    val measurePolicy = A.y_2.a(spacing, alignment, c, 54)
                    val keyHash = c.T.hashCode()
                    val locals = c.l()
                    val materialized = q0.a_2.c(c, padded)
                    val factory = Q0.f_2.b
                    c.f0()
                    if (c.S) { c.k(factory) } else { c.p0() }
                    c0.r_2.y(c, measurePolicy, Q0.f_2.f)
                    c0.r_2.y(c, locals, Q0.f_2.e)
                    c0.r_2.p(c, keyHash, Q0.f_2.g)
                    c0.r_2.u(c, Q0.f_2.h)
                    c0.r_2.y(c, materialized, Q0.f_2.d)
                    m1_2.b(icon, null, A.S0.l(modifier, 20f), 0L, c, 432, 8)
                    w4.b(titleText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, (c.j(P4_2.a) as O4_2).n,
                        c, 0, 24576, 114686)
                    c.p(true)
                }
                return unit
            }
            20 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    // Case 20: the captured ArrayList and a newline separator go to i4.o_2.D0, and
                    // its result is shown as the "Address" field with the "Copy address" action
                    // from extra.
                    copyableField(3078, c, "Address", i4.o_2.D0(capture as ArrayList<*>, "\n", null, null, null, 62),
                        "Copy address", extra as y4.a_2<h4.G_2>)
                }
                return unit
            }
            21 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    // Case 21: the label is "Call " followed by the captured string, so
                    // "Reception" gives "Call Reception". The action in extra runs on selection.
                    actionItem("Call " + (capture as String), extra as y4.a_2<h4.G_2>, null, c, 0)
                }
                return unit
            }
            22 -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    val end = 8f
                    // Case 22: a node with 8f end padding and 6f spacing that holds one button for
                    // each size of the captured DashTile.
                    val padded = A.e_2.B(modifier, 0f, 0f, end, 0f, 11)
                    val spacing = A.k_2.g(6f)
                    val dash = capture as DashTile
                    val onSelect = extra as y4.n_2<*, *, *>
                    val measurePolicy = A.M0.a(spacing, q0.c_2.p, c, 6)
                    val keyHash = c.T.hashCode()
                    val locals = c.l()
                    val materialized = q0.a_2.c(c, padded)
                    val factory = Q0.f_2.b
                    c.f0()
                    if (c.S) { c.k(factory) } else { c.p0() }
                    c0.r_2.y(c, measurePolicy, Q0.f_2.f)
                    c0.r_2.y(c, locals, Q0.f_2.e)
                    c0.r_2.p(c, keyHash, Q0.f_2.g)
                    c0.r_2.u(c, Q0.f_2.h)
                    c0.r_2.y(c, materialized, Q0.f_2.d)
                    // This group wraps the whole loop and is closed by the first c.p(false) after
                    // it. Each iteration opens and closes its own group before emitting its
                    // button, so groups stay balanced for any number of sizes, including none.
                    c.b0(1861710179)
                    // The tile's sizes pass through i4.o_2.N0 and are treated as a List<String>.
                    // Each element yields exactly one button.
                    for (size in i4.o_2.N0(dash.sizes) as List<String>) {
                        c.b0(447001737)
                        // TileSizeAction(onSelect, dash, size, 3) is cached per iteration and
                        // rebuilt when any of the three checks reports a change. `or` makes all
                        // three run every time.
                        val changed = c.f(onSelect) or c.h(dash) or c.f(size)
                        var remembered = c.P()
                        if (changed || remembered === empty) {
                            remembered = TileSizeAction(onSelect, dash, size, 3)
                            c.m0(remembered)
                        }
                        val go = remembered as y4.a_2<h4.G_2>
                        c.p(false)
                        Y2_2.l(go, null, false, null, null, null, A.e_2.d(10f, 0f, 2),
                            k0.i.c(-1649916631, ScreenContentLambda(8, dash, size), c), c, 817889280, 382)
                    }
                    c.p(false)
                    c.p(true)
                }
                return unit
            }
            else -> {
                val c = a as c0.q_2; val s = (b as Number).toInt()
                if ((s and 3) == 2 && c.E()) { c.V() } else {
                    // Any unmatched kind builds "Make it " plus the lowercased
                    // StringFormatter.sizeLabel result. If that label is "Large", the text is
                    // "Make it large".
                    val sizeText = StringFormatter.sizeLabel(capture as DashTile, extra as String).lowercase()
                    w4.b("Make it $sizeText", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        c, 0, 0, 262142)
                }
                return unit
            }
        }
    }
}
