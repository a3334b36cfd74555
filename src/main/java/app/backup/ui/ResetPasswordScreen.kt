/*
 * Draws one of six blocks of screen content, chosen by kind, from four captured values that each
 * branch casts to the types it needs. Every call gets p1, cast to c0.q_2 and used as the composer,
 * and p2, an Int whose low bits decide whether the branch does its work or only calls V().
 * Branches 0 to 2 keep a callback object between passes (ScopedToggleAction, ResetAndLaunchAction or
 * AccountClickAction) and hand it to a control. Branch 3 and the last branch build laid-out nodes,
 * and branch 4 forwards to a captured render function. The result is always Unit.
 */
package app.backup.ui

import android.content.Context
import app.account.AccountButtonContents
import app.account.AccountClickAction
import app.forms.FieldChangeHandler
import app.labels.FieldLabels
import app.settings.SettingsStore
import app.util.isSet
import kotlinx.coroutines.CoroutineScope

/**
 * One of several composable content blocks: [kind] picks the block, the
 * other properties are the values it captured.
 */
class ScreenContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The suppression covers the casts to function types, whose parameter types cannot be checked
     * at runtime. Plain casts such as second as Context throw ClassCastException at once when kind
     * and the captured values do not match.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both values are read before the when, so every branch uses the same modifier. empty is
        // the marker that each cached-callback check compares P() against.
        val modifier = q0.o_2.a
        val empty = c0.l_2.a
        when (kind) {
            0 -> {
                val composer = p1 as c0.q_2
                val changed = (p2 as Number).toInt()
                val store = third as SettingsStore
                val context = second as Context
                val scope = first as CoroutineScope
                // Work is skipped only when the low two bits of changed are exactly 2 and E() also
                // returns true. For example, changed 6 (binary 110) with E() true goes to V(),
                // while changed 7 always builds.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val checked = (fourth as c0.T0<*>).value as Boolean
                    composer.b0(-1405842033)
                    // The checks are joined with or, not ||, so all three h calls run on every
                    // pass, even after one of them returns true.
                    val invalid = composer.h(scope) or composer.h(context) or composer.h(store)
                    var onCheckedChange: Any? = composer.P()
                    // A new ScopedToggleAction is made and passed to m0 only when a check above
                    // returned true or P() yields the empty marker. Otherwise the object from P()
                    // is reused.
                    if (invalid || onCheckedChange === empty) {
                        onCheckedChange = ScopedToggleAction(scope, context, store, 1)
                        composer.m0(onCheckedChange)
                    }
                    composer.p(false)
                    Z.q4_2.a(checked, onCheckedChange as (Any?) -> Any?, null, false, null, composer, 0, 124)
                }
            }
            1 -> {
                val value = third as String
                val context = second as Context
                val scope = first as CoroutineScope
                val composer = p1 as c0.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.b0(-867897377)
                    // The value string is checked with f, while scope and context use h. Because
                    // of or, all four checks run, and any true result rebuilds the
                    // ResetAndLaunchAction.
                    val invalid = composer.h(scope) or composer.g(false) or composer.h(context) or composer.f(value)
                    val state = fourth as c0.X<*>
                    var onClick: Any? = composer.P()
                    if (invalid || onClick === empty) {
                        onClick = ResetAndLaunchAction(scope, state as c0.X<Boolean>, context, value, 1)
                        composer.m0(onClick)
                    }
                    composer.p(false)
                    Z.Y2_2.p(onClick as () -> Any?, null, false, null, null, null, ButtonContents.actionContent, composer, 805306368, 510)
                }
            }
            2 -> {
                val composer = p1 as c0.q_2
                val changed = (p2 as Number).toInt()
                val context = second as Context
                val scope = first as CoroutineScope
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.b0(-808382383)
                    val invalid = composer.h(scope) or composer.h(context)
                    val state = third as c0.X<*>
                    val otherState = fourth as c0.X<*>
                    var onClick: Any? = composer.P()
                    if (invalid || onClick === empty) {
                        // AccountClickAction captures both state holders, but only scope and
                        // context take part in the rebuild check above.
                        val action = AccountClickAction(scope, state, otherState, context, 1)
                        composer.m0(action)
                        onClick = action
                    }
                    composer.p(false)
                    Z.Y2_2.p(onClick as () -> Any?, null, false, null, null, null, AccountButtonContents.actionContent, composer, 805306368, 510)
                }
            }
            3 -> {
                val composer = p1 as c0.q_2
                val changed = (p2 as Number).toInt()
                // Unlike the other branches, this one asks S(...) with bit 0 of changed and with
                // whether the low two bits differ from 2. Only a true answer builds the container;
                // false goes to V().
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val containerModifier = O0.z_2.l(modifier, "Container")
                    // A bound reference to first's value is passed, so ContainerModifierBlock
                    // reads the current value each time it calls getter instead of a copy taken
                    // now.
                    val getter = (first as c0.X<*>)::value
                    val alignment = a0.g0_2.d(second as Z.t4_2)
                    val padding = third as A.D0_2
                    val drawnModifier = u0.g_2.f(containerModifier, ContainerModifierBlock(getter, padding, alignment, 14))
                    val content = fourth as k0.d_2
                    val measurePolicy = A.p_2.d(q0.c_2.e, true)
                    // Long.hashCode folds the 64-bit T into an Int by XOR of its two halves, so a
                    // T of 0x100000002 gives 1 xor 2 = 3.
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = q0.a_2.c(composer, drawnModifier)
                    val factory = Q0.f_2.b
                    composer.f0()
                    // When composer.S is true a node is created with k(factory); otherwise p0() is
                    // called. The y calls that follow run in both cases.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    c0.r_2.y(composer, measurePolicy, Q0.f_2.f)
                    c0.r_2.y(composer, localMap, Q0.f_2.e)
                    val setKeyHash = Q0.f_2.g
                    // keyHash is written through A.F_2.y only when S is true or P() returns a
                    // different value. The two layouts in the last branch instead pass keyHash to
                    // c0.r_2.p on every pass.
                    if (composer.S || composer.P() != keyHash) {
                        A.F_2.y(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.r_2.y(composer, materialized, Q0.f_2.d)
                    A.F_2.z(0, content, composer, true)
                } else {
                    composer.V()
                }
            }
            4 -> {
                val label = second as String
                val composer = p1 as c0.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // render gets the label, the text to show, third as a no-argument callback,
                    // the composer and 0. When fourth's value is null the label is shown instead,
                    // so a label Email with a null value calls render(Email, Email, ...).
                    val render = first as (Any?, Any?, Any?, Any?, Any?) -> Any?
                    val value = (fourth as c0.X<*>).value as String?
                    render(label, value ?: label, third as () -> Any?, composer, 0)
                }
            }
            else -> {
                // In this branch first is the flag that picks the confirmation, second the email
                // text, third the sending flag and fourth the error text, all held in c0.X.
                val composer = p1 as c0.q_2
                val changed = (p2 as Number).toInt()
                val horizontal = q0.c_2.s
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else if ((first as c0.X<*>).value as Boolean) {
                    // Confirmation shown once the reset request went out.
                    composer.b0(1288325332)
                    val measurePolicy = A.y_2.a(A.k_2.c, horizontal, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = q0.a_2.c(composer, modifier)
                    val factory = Q0.f_2.b
                    composer.f0()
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
                    Z.w4.b("If an account exists with that email, a reset link has been sent.", null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                    A.e_2.g(composer, A.S0.f(modifier, 8f))
                    val typography = Z.P4_2.a
                    Z.w4.b("Open it on this phone. The link opens Harbor Ledger and asks for your new password. It only works once.",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as Z.O4_2).l, composer,
                        6, 0, 131070)
                    A.e_2.g(composer, A.S0.f(modifier, 12f))
                    val style = (composer.j(typography) as Z.O4_2).k
                    val weight = f1.s_2.m
                    Z.w4.b("Don't see it? Check your spam folder.", null, (composer.j(Z.b0_2.a) as Z.a0_2).a, 0L, null, weight,
                        null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572870, 0, 131002)
                    // These two calls close this branch. The form branch below ends with the same
                    // pair after first closing its inner error block.
                    composer.p(true)
                    composer.p(false)
                } else {
                    // Email entry form with an optional error line below it.
                    composer.b0(1289537494)
                    val email = second as c0.X<*>
                    val sending = third as c0.X<*>
                    val error = fourth as c0.X<*>
                    val measurePolicy = A.y_2.a(A.k_2.c, horizontal, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = q0.a_2.c(composer, modifier)
                    val factory = Q0.f_2.b
                    composer.f0()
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
                    val value = email.value as String
                    // The field is enabled only while isSet(sending) returns false.
                    val enabled = !isSet(sending)
                    val keyboard = I.a0_2(0, 6, 0, 123)
                    val fieldModifier = A.S0.d(modifier, 1.0f)
                    composer.b0(-1952130832)
                    // Only composer.f(email) decides whether FieldChangeHandler is rebuilt. The
                    // error holder that the handler also captures is not part of this check.
                    val emailChanged = composer.f(email)
                    var onValueChange: Any? = composer.P()
                    if (emailChanged || onValueChange === empty) {
                        onValueChange = FieldChangeHandler(email, error, 3)
                        composer.m0(onValueChange)
                    }
                    composer.p(false)
                    Z.J2_2.a(value, onValueChange as (Any?) -> Any?, fieldModifier, enabled, false, null, FieldLabels.emailLabel, null, null, null, false, null, keyboard, null, true,
                        0, 0, null, null, composer, 1573248, 12779520, 8224688)
                    // errorText is read on every pass, and a null value leaves out both the 8f
                    // spacer and the error line.
                    val errorText = error.value as String?
                    composer.b0(-1952112387)
                    if (errorText != null) {
                        A.e_2.g(composer, A.S0.f(modifier, 8f))
                        val style = (composer.j(Z.P4_2.a) as Z.O4_2).l
                        Z.w4.b(errorText, null, (composer.j(Z.b0_2.a) as Z.a0_2).w, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, style, composer, 0, 0, 131066)
                    }
                    // This p(false) runs whether or not errorText was null, matching the b0 call
                    // made before the check.
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                }
            }
        }
        return Unit
    }
}
