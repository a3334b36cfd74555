/*
 * Holds eleven small screen bodies behind one two-argument function object. kind picks the body,
 * and the single state value is cast to whatever that body reads. Several bodies emit a layout
 * node in the same order. They build a measure policy, read the composite key hash and local
 * scope, and materialize the modifier. Then they call composer.f0 followed by k(factory) or p0()
 * depending on composer.S, write four values through c0.r_2 or A.F_2.y, emit children, and finish
 * with composer.p(true). The other bodies draw a single text, icon or control from state.
 */
package app.ui.screens

import A.M0
import A.Q0_2
import A.S0
import A.f1_2
import Z.C3_2
import Z.Y2_2
import Z.Z2_2
import Z.a4_2
import Z.m1_2
import Z.q2_2
import Z.r2_2
import Z.t3_2
import Z.w4
import app.dashboard2.DashTile
import app.sync.EmailChangeAction
import app.sync.EmailChangeConfirmation

/**
 * state has no fixed type. Kinds 0, 1 and 2 expect BottomBarItem, TextOption and TextChoice, kind
 * 8 an EmailChangeConfirmation, and the rest various holders, so a mismatched pair fails with
 * ClassCastException.
 */
class AccountContent(
    val kind: Int,
    val state: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c0.q_2
        val changed = (changedArg as Number).toInt()
        // Any kind outside 0 to 9, including negatives, reaches invoke_10, which expects a
        // DashTile.
        return when (kind) {
            0 -> invoke_0(composer, changed)
            1 -> invoke_1(composer, changed)
            2 -> invoke_2(composer, changed)
            3 -> invoke_3(composer, changed)
            4 -> invoke_4(composer, changed)
            5 -> invoke_5(composer, changed)
            6 -> invoke_6(composer, changed)
            7 -> invoke_7(composer, changed)
            8 -> invoke_8(composer, changed)
            9 -> invoke_9(composer, changed)
            else -> invoke_10(composer, changed)
        }
    }

    /**
     * Two skip tests appear in this class. invoke_0 to invoke_2 and invoke_8 to invoke_10 check
     * (changed and 3) == 2 with composer.E(), while invoke_3 to invoke_7 pass changed and 1 plus
     * the negated comparison to composer.S.
     */
    private fun invoke_10(composer: c0.q_2, changed: Int): Any? {
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            // The box is 44 per S0.l and filled with scheme field r, passed through x0.t_2.b with
            // 0.7F and shaped by H.e_2.a(14f). The tile's icon is tinted with scheme field a.
            val modifier = S0.l(q0.o_2.a, 44f)
            val localColorScheme = Z.b0_2.a
            val modifier_1 = u.n_2.f(modifier, x0.t_2.b(0.7F, (composer.j(localColorScheme) as Z.a0_2).r), H.e_2.a(14f))
            val alignment = q0.c_2.k
            val tile = (state as DashTile)
            val boxMeasurePolicy = A.p_2.d(alignment, false)
            val compositeKeyHash = composer.T.hashCode()
            val localScope = composer.l()
            val materialized = q0.a_2.c(composer, modifier_1)
            val factory = Q0.f_2.b
            // Unlike invoke_3 to invoke_6, this node writes the key hash through c0.r_2.p on every
            // pass instead of first comparing it with composer.P().
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            c0.r_2.y(composer, boxMeasurePolicy, Q0.f_2.f)
            c0.r_2.y(composer, localScope, Q0.f_2.e)
            c0.r_2.p(composer, compositeKeyHash, Q0.f_2.g)
            c0.r_2.u(composer, Q0.f_2.h)
            c0.r_2.y(composer, materialized, Q0.f_2.d)
            m1_2.b(tile.icon, null, null, (composer.j(localColorScheme) as Z.a0_2).a, composer, 48, 4)
            composer.p(true)
        }
        return Unit
    }

    private fun invoke_9(composer: c0.q_2, changed: Int): Any? {
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            // The a4_2 state goes straight to Y2_2.n, with no layout of its own.
            Y2_2.n((state as a4_2), null, null, composer, 6, 6)
        }
        return Unit
    }

    // Confirmation text shown before a sign-in link is accepted.
    private fun invoke_8(composer: c0.q_2, changed: Int): Any? {
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            // The action is cast again below to EmailChangeConfirmation, so only that subtype can
            // reach this body.
            val action = state as EmailChangeAction
            val columnMeasurePolicy = A.y_2.a(A.k_2.c, q0.c_2.s, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val localScope = composer.l()
            val materialized = q0.a_2.c(composer, q0.o_2.a)
            val factory = Q0.f_2.b
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            c0.r_2.y(composer, columnMeasurePolicy, Q0.f_2.f)
            c0.r_2.y(composer, localScope, Q0.f_2.e)
            c0.r_2.p(composer, compositeKeyHash, Q0.f_2.g)
            c0.r_2.u(composer, Q0.f_2.h)
            c0.r_2.y(composer, materialized, Q0.f_2.d)
            w4.b("This link signs this device in as:", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
            // Spacing is 8 under the first line and 12 between later paragraphs. gap is shared so
            // both later spacers stay equal.
            A.e_2.g(composer, S0.f(q0.o_2.a, 8f))
            val confirmation = action as EmailChangeConfirmation
            val email = confirmation.linkEmail
            // A null email is never shown blank, because the fallback phrase takes its place. Only
            // this line passes f1.s_2.n to w4.b.
            val shownEmail = if (email == null) {
                "an account with no email address"
            } else {
                email
            }
            w4.b(shownEmail, null, 0L, 0L, null, f1.s_2.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
            val gap = 12f
            A.e_2.g(composer, S0.f(q0.o_2.a, gap))
            w4.b("Only continue if that is your email address. If you did not expect this link, tap Cancel.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
            composer.b0(-643388600)
            // The warning paragraph appears only when replacing is true. A null currentEmail then
            // reads as another account, giving This device is signed in as another account.
            // Continuing signs this device out of it.
            if (confirmation.replacing) {
                A.e_2.g(composer, S0.f(q0.o_2.a, gap))
                val signedInEmail = confirmation.currentEmail
                val message = u.s_2.c("This device is signed in as ", if (signedInEmail == null) "another account" else signedInEmail, ". Continuing signs this device out of it. Your other devices stay signed in.")
                // Only this paragraph passes a colour, field w of the scheme read through
                // Z.b0_2.a.
                w4.b(message, null, (composer.j(Z.b0_2.a) as Z.a0_2).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
            }
            // p(false) closes the b0 group around the optional warning, and p(true) then ends the
            // column begun with f0.
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }

    private fun invoke_7(composer: c0.q_2, changed: Int): Any? {
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // The modifier is built from O0.z_2.l with the string indicatorRipple, combined with
            // t3_2.a for b0.F_2.d, the app.tasks.S_2 state and Z2_2.a(0.0F, 7, false). A.p_2.a
            // then gets it with no children.
            val modifier = u.Z_2.a(
                u0.g_2.b(O0.z_2.l(q0.o_2.a, "indicatorRipple"), t3_2.a(b0.F_2.d, composer)),
                (state as app.tasks.S_2),
                Z2_2.a(0.0F, 7, false)
            )
            A.p_2.a(modifier, composer, 0)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun invoke_6(composer: c0.q_2, changed: Int): Any? {
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val arrangement = A.k_2.b
            val alignment = q0.c_2.q
            // The row's children come from the f field of the C3_2 state and are invoked with
            // Q0_2.a and flag 6.
            val rowContent = (state as C3_2).f
            val rowMeasurePolicy = M0.a(arrangement, alignment, composer, 54)
            val compositeKeyHash = composer.T.hashCode()
            val localScope = composer.l()
            val materialized = q0.a_2.c(composer, q0.o_2.a)
            val factory = Q0.f_2.b
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            c0.r_2.y(composer, rowMeasurePolicy, Q0.f_2.f)
            c0.r_2.y(composer, localScope, Q0.f_2.e)
            val setCompositeKeyHash = Q0.f_2.g
            // The key hash is written only when composer.S is true or composer.P() returns a
            // different value, so an unchanged hash is not rewritten.
            if (composer.S || composer.P() != compositeKeyHash) {
                A.F_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            c0.r_2.y(composer, materialized, Q0.f_2.d)
            rowContent.invoke(Q0_2.a, composer, 6)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun invoke_5(composer: c0.q_2, changed: Int): Any? {
        // rowHolder is cast before the skip test, so the cast runs even on passes that end in
        // composer.V().
        val rowHolder = (state as r2_2)
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // The modifier applies rowHolder.e through A.e_2.H to a full S0.d fraction of 1.0F,
            // then S0.b with q2_2.a, then Y0.r_2.a with f1_2(19). Children are spaced by q2_2.b.
            val modifier = Y0.r_2.a(S0.b(A.e_2.H(S0.d(q0.o_2.a, 1.0F), rowHolder.e), 0.0F, q2_2.a, 1), false, f1_2(19))
            val spacing = A.k_2.g(q2_2.b)
            val alignment = q0.c_2.q
            val rowContent = rowHolder.f
            val rowMeasurePolicy = M0.a(spacing, alignment, composer, 54)
            val compositeKeyHash = composer.T.hashCode()
            val localScope = composer.l()
            val materialized = q0.a_2.c(composer, modifier)
            val factory = Q0.f_2.b
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            c0.r_2.y(composer, rowMeasurePolicy, Q0.f_2.f)
            c0.r_2.y(composer, localScope, Q0.f_2.e)
            val setCompositeKeyHash = Q0.f_2.g
            if (composer.S || composer.P() != compositeKeyHash) {
                A.F_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            c0.r_2.y(composer, materialized, Q0.f_2.d)
            rowContent.invoke(Q0_2.a, composer, 6)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke_4(composer: c0.q_2, changed: Int): Any? {
        // slot is cast before the skip test. slot.i must be a q0.r_2, and slot.k the k0.d_2 handed
        // to A.F_2.z.
        val slot = (state as G2.n_2)
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // The description is loaded through a0.m_2.k with a fixed resource id and feeds the
            // remembered block below.
            val description = a0.m_2.k(2131624021, composer)
            val sized = S0.o((slot.i as q0.r_2), Z.h_2.a, 0.0F, Z.h_2.b, 10)
            val descriptionChanged = composer.f(description)
            // The block is rebuilt only when composer.f reports a new description or the slot
            // still holds the c0.l_2.a marker, as on first use. Otherwise the stored Z.u_2 is
            // reused.
            var rememberedValue: Any? = composer.P()
            // Remembers the semantics block for the current description.
            if (descriptionChanged || rememberedValue === c0.l_2.a) {
                rememberedValue = Z.u_2(description, 1)
                composer.m0(rememberedValue)
            }
            val modifier = sized.d(Y0.r_2.a(q0.o_2.a, false, (rememberedValue as (Any?) -> Unit)))
            // Content aligns by q0.c_2.e, and the second flag is true, unlike the false in
            // invoke_10.
            val boxMeasurePolicy = A.p_2.d(q0.c_2.e, true)
            val compositeKeyHash = composer.T.hashCode()
            val localScope = composer.l()
            val materialized = q0.a_2.c(composer, modifier)
            val factory = Q0.f_2.b
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            c0.r_2.y(composer, boxMeasurePolicy, Q0.f_2.f)
            c0.r_2.y(composer, localScope, Q0.f_2.e)
            val setCompositeKeyHash = Q0.f_2.g
            if (composer.S || composer.P() != compositeKeyHash) {
                A.F_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            c0.r_2.y(composer, materialized, Q0.f_2.d)
            A.F_2.z(0, (slot.k as k0.d_2), composer, true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun invoke_3(composer: c0.q_2, changed: Int): Any? {
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // The column uses A.k_2.c and q0.c_2.s, the same pair as invoke_8. Its only children
            // come from the k0.d_2 state invoked with A.B_2.a and flag 6.
            val columnContent = (state as k0.d_2)
            val columnMeasurePolicy = A.y_2.a(A.k_2.c, q0.c_2.s, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val localScope = composer.l()
            val materialized = q0.a_2.c(composer, q0.o_2.a)
            val factory = Q0.f_2.b
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            c0.r_2.y(composer, columnMeasurePolicy, Q0.f_2.f)
            c0.r_2.y(composer, localScope, Q0.f_2.e)
            val setCompositeKeyHash = Q0.f_2.g
            if (composer.S || composer.P() != compositeKeyHash) {
                A.F_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            c0.r_2.y(composer, materialized, Q0.f_2.d)
            columnContent.invoke(A.y_2.scope, composer, 6)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun invoke_2(composer: c0.q_2, changed: Int): Any? {
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            // invoke_1 and invoke_2 draw the same plain text and differ only in the state type
            // they accept: TextChoice here and TextOption there.
            val text = (state as TextChoice).text
            w4.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
        return Unit
    }

    private fun invoke_1(composer: c0.q_2, changed: Int): Any? {
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val text = (state as TextOption).text
            w4.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
        return Unit
    }

    private fun invoke_0(composer: c0.q_2, changed: Int): Any? {
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val text = (state as BottomBarItem).label
            val maxLines = 1
            // Only the bar label passes 1 in the maxLines position of w4.b, where the other texts
            // in this class pass 0.
            w4.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, maxLines, 0, null, composer, 0, 24960, 241662)
        }
        return Unit
    }
}
