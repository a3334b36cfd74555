/*
 * Gathers several composable bodies behind one three-argument function type, so that each instance
 * stands for one body and the constructor value num picks the branch run on every call. Each
 * branch casts its own arguments. Branch 1 unwraps drawing values, while branch 0 and branches 2
 * onward take p1 as the composer. Branches 2 to 4 build a layout node through the same fixed
 * sequence of composer calls. Values kept across calls are read with P() and compared with the
 * shared empty marker. When they match, the value is created once and stored with m0 before use.
 */
package app.runtime

import app.rows.RowContents
import app.semantics.SemanticsActions
import z0.G
import z0.X

/**
 * Composable lambdas grouped in one class; [num] selects which body [invoke] runs.
 */
class ComposableBlocks(val num: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The Long argument is dropped and only num reaches the instance, so two instances with the
     * same num behave alike whatever Long was passed.
     */
    constructor(ignored: Long, num: Int) : this(num)

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Both values are read once per call, before the branch is chosen. empty is the marker
        // that P() results are compared with. modifier is the base modifier for the nodes in
        // branches 2 and 3 and for the spacer-sized element in branch 4.
        val empty = c0.l_2.a
        val modifier = q0.o_2.a
        when (num) {
            0 -> {
                val item = p0 as DisplayItem
                val composer = p1 as c0.q_2
                // Worked example: when flags is 0, the bits under 6 are clear, so flags becomes 4
                // when composer.f(item) returns true and 2 otherwise. A caller that already set
                // either bit keeps its value.
                var flags = (p2 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(item)) 4 else 2)
                }
                // The second argument is false only when flags and 0x13 equals exactly 18. So
                // flags 18 gives false, while flags 2 or 4 give true. When S returns true, render
                // gets only flags and 0xe; otherwise only V() runs.
                if (composer.S(flags and 1, (flags and 0x13) != 18)) {
                    DisplayItemView.render(item, null, null, 0L, 0L, 0L, 0L, 0L, composer, flags and 0xe)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                // Draws a circle of half the indicator size.
                val drawScope = p0 as z0.e_2
                val center = (p1 as w0.b_2).a
                val color = (p2 as x0.t_2).a
                z0.e_2.G(drawScope, color, drawScope.X(IndicatorDefaults.size) / 2.0f, center, 120)
                return Unit
            }
            2 -> {
                val composer = p1 as c0.q_2
                // Branches 2 and 3 run identical steps and differ only in the integer keys handed
                // to b0.
                composer.b0(1575618259)
                composer.p(false)
                var remembered = composer.P()
                // A new state holder is created only when P() returns the empty marker, and it
                // starts with null. On every other call, whatever P() returns is reused as it is.
                if (remembered === empty) {
                    remembered = c0.r_2.r(null)
                    composer.m0(remembered)
                }
                val slot = remembered as c0.X<*>
                // Emits a layout node whose content is the composable held in the remembered state.
                val measurePolicy = A.p_2.d(q0.c_2.k, false)
                val keyHash = c0.r_2.m(composer)
                val locals = composer.l()
                val materialized = q0.a_2.c(composer, modifier)
                val factory = Q0.f_2.b
                composer.f0()
                // Every node in these files follows the same order: f0(), then k(factory) or p0(),
                // then the y calls for measure policy, locals and modifier, each paired with its
                // own Q0.f_2 setter.
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                c0.r_2.y(composer, measurePolicy, Q0.f_2.f)
                c0.r_2.y(composer, locals, Q0.f_2.e)
                val setKeyHash = Q0.f_2.g
                // The key hash goes through A.F_2.y only when S is set or when P() returns
                // something other than keyHash. When the stored value already matches, the call is
                // not made.
                if (composer.S || composer.P() != keyHash) {
                    A.F_2.y(keyHash, composer, keyHash, setKeyHash)
                }
                c0.r_2.y(composer, materialized, Q0.f_2.d)
                // When slot.value is null, only b0 is called and nothing is invoked, so the node
                // gets no content. Otherwise the stored function is invoked with the composer and
                // 0. Either way, exactly one b0 call comes before the p(false) below.
                val content = slot.value as Function2<Any?, Any?, Any?>?
                if (content == null) {
                    composer.b0(-1538103400)
                } else {
                    composer.b0(-326710903)
                    content.invoke(composer, 0)
                }
                composer.p(false)
                composer.p(true)
                return Unit
            }
            3 -> {
                val composer = p1 as c0.q_2
                composer.b0(-1218863531)
                composer.p(false)
                var remembered = composer.P()
                if (remembered === empty) {
                    remembered = c0.r_2.r(null)
                    composer.m0(remembered)
                }
                val slot = remembered as c0.X<*>
                // Emits a layout node whose content is the composable held in the remembered state.
                val measurePolicy = A.p_2.d(q0.c_2.k, false)
                val keyHash = c0.r_2.m(composer)
                val locals = composer.l()
                val materialized = q0.a_2.c(composer, modifier)
                val factory = Q0.f_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                c0.r_2.y(composer, measurePolicy, Q0.f_2.f)
                c0.r_2.y(composer, locals, Q0.f_2.e)
                val setKeyHash = Q0.f_2.g
                if (composer.S || composer.P() != keyHash) {
                    A.F_2.y(keyHash, composer, keyHash, setKeyHash)
                }
                c0.r_2.y(composer, materialized, Q0.f_2.d)
                val content = slot.value as Function2<Any?, Any?, Any?>?
                if (content == null) {
                    composer.b0(-2101783313)
                } else {
                    composer.b0(-344894126)
                    content.invoke(composer, 0)
                }
                composer.p(false)
                composer.p(true)
                return Unit
            }
            4 -> {
                val composer = p1 as c0.q_2
                var remembered = composer.P()
                if (remembered === empty) {
                    // SemanticsActions(29) is built only on a call that finds the empty marker. It
                    // is then wrapped by Y0.c_2 and becomes the modifier materialized for the row
                    // node.
                    remembered = SemanticsActions(29)
                    composer.m0(remembered)
                }
                val semantics = Y0.c_2(remembered as Function1<Any?, Unit>)
                val rowContent = RowContents.content
                val rowPolicy = A.M0.a(A.k_2.a, q0.c_2.p, composer, 0)
                // Unlike branches 2 and 3, the key hash here comes from hashing composer.T as a
                // Long rather than from c0.r_2.m.
                val keyHash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = q0.a_2.c(composer, semantics)
                val factory = Q0.f_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                c0.r_2.y(composer, rowPolicy, Q0.f_2.f)
                c0.r_2.y(composer, locals, Q0.f_2.e)
                val setKeyHash = Q0.f_2.g
                if (composer.S || composer.P() != keyHash) {
                    A.F_2.y(keyHash, composer, keyHash, setKeyHash)
                }
                c0.r_2.y(composer, materialized, Q0.f_2.d)
                // The element built from modifier and RowDefaults.spacerSize is emitted before
                // rowContent is invoked, so it comes first inside the row.
                A.e_2.g(composer, A.S0.p(modifier, RowDefaults.spacerSize))
                rowContent.invoke(composer, 0)
                composer.p(true)
                return Unit
            }
            else -> {
                // Any num outside 0 to 4 lands here. Only DefaultContent.content is invoked; p0
                // and p2 are ignored.
                val composer = p1 as c0.q_2
                DefaultContent.content.invoke(composer, 0)
                return Unit
            }
        }
    }

    companion object {
        /**
         * Only branches 0 and 1 have shared instances; other branches need an instance constructed
         * with the matching num.
         */
        @JvmField
        val DISPLAY_ITEM = ComposableBlocks(0)

        @JvmField
        val CIRCLE = ComposableBlocks(1)
    }
}
