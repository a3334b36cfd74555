/*
 * Renders one of three composable layouts chosen by kind, with the untyped fields cast back to
 * that kind's types when invoked. Kind 0 keeps its click handler in the value read by composer.P()
 * and replaces it through m0 only when its inputs change. Kinds 1 and 2 tint their slots from a
 * color holder, picking between two colors by selected. Kind 2 builds a row node and a box node
 * inline, each with the same factory, policy, locals, key-hash and modifier steps.
 */
package app.ui.screens

import A.M0
import A.S0
import A.t0_2
import Z.E0_2
import Z.E1_2
import Z.Y2_2
import app.ui.actions.ControllerAction
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content in three kinds:
 *  0 an icon button that launches a [ScopeLaunchAction] when selected, else runs a [ControllerAction];
 *  1 a content slot and an optional second slot, each with its own content color;
 *  2 a row with an optional leading slot and a weighted box holding the content.
 */
class ContentSlot private constructor(
    val kind: Int,
    val selected: Boolean,
    val owner: Any?,
    val slot: Any?,
    val body: Any?
) : Function2<c0.q_2, Int, Unit> {

    /**
     * Kind 1: owner is the E1_2 color holder and slot the optional second content. The private
     * primary constructor keeps each kind paired with the field types that invoke casts to.
     */
    constructor(owner: E1_2, selected: Boolean, slot: Function2<c0.q_2, Int, Unit>?, body: k0.d_2) :
        this(1, selected, owner, slot, body)

    /**
     * Kind 2: owner is the optional leading slot and slot the Z.n0_2 colors.
     */
    constructor(owner: Function2<c0.q_2, Int, Unit>?, slot: Z.n0_2, selected: Boolean, body: k0.d_2) :
        this(2, selected, owner, slot, body)

    /**
     * Kind 0: owner is the launch scope, slot the state passed on to ScopeLaunchAction, and body
     * the controller.
     */
    constructor(selected: Boolean, owner: CoroutineScope, slot: E0_2, body: Y1.C_2) :
        this(0, selected, owner, slot, body)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: c0.q_2, changed: Int) {
        when (kind) {
            0 -> {
                val controller = body as Y1.C_2
                val state = slot as E0_2
                val scope = owner as CoroutineScope
                // E() is consulted only when the low two bits of changed equal 2. For example,
                // changed = 6 gives 6 and 3 = 2, while changed = 1 gives 1, so the button is
                // always emitted.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val empty = c0.l_2.a
                    if (selected) {
                        composer.b0(-1505124203)
                        composer.b0(-1434024402)
                        // Both checks run, so both values are recorded.
                        val invalid = composer.h(scope) or composer.f(state)
                        var onClick = composer.P()
                        // A new handler is made only when scope or state reported a change or P()
                        // returned the empty value. An unchanged pair therefore reuses the same
                        // ScopeLaunchAction instance.
                        if (invalid || onClick === empty) {
                            // Kind 0 launches LaunchActionCoroutine(0), which suspends on
                            // state.d() without asking state.a for confirmation.
                            onClick = ScopeLaunchAction(scope, state, 0)
                            composer.m0(onClick)
                        }
                        composer.p(false)
                        Y2_2.h(onClick as () -> Unit, null, false, null, null, ButtonContents.launchContent, composer, 1572864, 62)
                        composer.p(false)
                    } else {
                        composer.b0(-1504763487)
                        composer.b0(-1434012773)
                        val invalid = composer.h(controller)
                        var onClick = composer.P()
                        // Same reuse rule as the selected branch, keyed on the controller alone.
                        if (invalid || onClick === empty) {
                            onClick = ControllerAction(controller, 4)
                            composer.m0(onClick)
                        }
                        composer.p(false)
                        Y2_2.h(onClick as () -> Unit, null, false, null, null, ButtonContents.actionContent, composer, 1572864, 62)
                        composer.p(false)
                    }
                }
            }
            1 -> {
                val second = slot as Function2<c0.q_2, Int, Unit>?
                val colors = owner as E1_2
                // Kinds 1 and 2 gate on S, passing bit 0 of changed and whether the low two bits
                // differ from 2. When S returns false, V() is called instead of drawing.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.b0(-864293207)
                    composer.p(false)
                    val contentColor = Z.l0_2.a
                    // Main content is tinted colors.a when selected and colors.d otherwise.
                    c0.r_2.a(
                        A.F_2.k(if (selected) colors.a else colors.d, contentColor),
                        k0.i.c(-893579015, Z.f_2(second, body as k0.d_2, 2), composer),
                        composer, 56
                    )
                    // The null branch still opens and closes a group with b0 and p(false), so both
                    // branches emit matching pairs.
                    if (second != null) {
                        composer.b0(-863394951)
                        // The second slot uses colors.c or colors.f, a separate pair from the main
                        // content.
                        c0.r_2.a(
                            A.F_2.k(if (selected) colors.c else colors.f, contentColor),
                            k0.i.c(-782441013, Z.d_2(2, second), composer),
                            composer, 56
                        )
                        composer.p(false)
                    } else {
                        composer.b0(-863072055)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }
            else -> {
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The unpadded base modifier is kept because the 12f spacer after the leading
                    // slot is built from it, not from padded.
                    val modifier = q0.o_2.a
                    val padded = A.e_2.B(modifier, 16f, 0.0f, 24f, 0.0f, 10)
                    val centerVertically = q0.c_2.q
                    val leading = owner as Function2<c0.q_2, Int, Unit>?
                    val colors = slot as Z.n0_2
                    val content = body as k0.d_2

                    // Row node
                    val rowPolicy = M0.a(A.k_2.a, centerVertically, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val rowModifier = q0.a_2.c(composer, padded)
                    val factory = Q0.f_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = Q0.f_2.f
                    c0.r_2.y(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = Q0.f_2.e
                    c0.r_2.y(composer, locals, setLocals)
                    val setKeyHash = Q0.f_2.g
                    // The key hash is written only on the S path or when P() holds a different
                    // value, so an unchanged hash is not written again.
                    if (composer.S || composer.P() != keyHash) {
                        A.F_2.y(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = Q0.f_2.d
                    c0.r_2.y(composer, rowModifier, setModifier)

                    val selected = this.selected
                    if (leading != null) {
                        composer.b0(-2013920011)
                        composer.b0(1141354218)
                        // Uses colors.a when selected and colors.b otherwise. The content box
                        // below uses c and d, so all four Z.n0_2 colors are used.
                        val leadingColor = if (selected) colors.a else colors.b
                        val leadingState = c0.r_2.w(x0.t_2(leadingColor), composer)
                        composer.p(false)
                        c0.r_2.a(A.F_2.k(leadingState.value.a, Z.l0_2.a), leading, composer, 8)
                        // The spacer is emitted only inside the non-null branch, so a null leading
                        // slot adds no spacer either.
                        A.e_2.g(composer, S0.p(modifier, 12f))
                        composer.p(false)
                    } else {
                        composer.b0(-2013707630)
                        composer.p(false)
                    }

                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weighted = t0_2(1.0f, true)

                    // Box node filling the rest of the row
                    val boxPolicy = A.p_2.d(q0.c_2.e, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = q0.a_2.c(composer, weighted)
                    // The box repeats the row's node steps in the same order, reusing factory and
                    // the setter values fetched for the row.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    c0.r_2.y(composer, boxPolicy, setMeasurePolicy)
                    c0.r_2.y(composer, boxLocals, setLocals)
                    if (composer.S || composer.P() != boxKeyHash) {
                        A.F_2.y(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    c0.r_2.y(composer, boxModifier, setModifier)
                    composer.b0(1275109558)
                    val contentColor = if (selected) colors.c else colors.d
                    val contentState = c0.r_2.w(x0.t_2(contentColor), composer)
                    composer.p(false)
                    c0.r_2.a(A.F_2.k(contentState.value.a, Z.l0_2.a), content, composer, 8)
                    // The two p(true) calls pair with the two f0() calls in reverse order: the box
                    // first, then the row after the empty group.
                    composer.p(true)

                    composer.b0(-2013238414)
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
    }
}
