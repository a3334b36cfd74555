/*
 * Supplies small composable blocks selected by slot, each driven only by isOpen: an icon and
 * description that flip with it, a notice text, an animated container whose paddings and
 * arrangement follow it, a block that forwards it, and a faded or full icon. Slots 0, 1 and the
 * fallback skip through composer.V() when flags and 3 is 2 and composer.E() is true. Slots 2 and 3
 * instead run their body only when composer.S(...) returns true. The secondary constructor selects
 * slot 2.
 */
package app.ui.screens

import A.M0
import A.S0
import Z.Y2_2
import Z.h1_2
import Z.l3_2
import Z.m1_2
import Z.w4
import r.a

/**
 * Composable content blocks chosen by [slot]; slot 0 is the search menu icon, slot 1 the update note text.
 */
class SearchMenuContent(
    val isOpen: Boolean,
    val slot: Int,
) : (c0.q_2, Int) -> Unit {

    constructor(isOpen: Boolean) : this(isOpen, 2)

    override fun invoke(composer: c0.q_2, flags: Int): Unit {
        when (slot) {
            0 -> {
                if ((flags and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val icon: D0.f_2
                    // An open menu uses the image from a.a_2.A(); only the closed state needs the
                    // search image.
                    if (isOpen) {
                        icon = a.a_2.A()
                    } else {
                        var search = p6.l_2.g
                        if (search == null) {
                            // Builds the search icon once and caches it
                            val builder = D0.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = x0.Q_2(x0.t_2.b)
                            val path = D0.g_2(0, false)
                            path.n(15.5f, 14.0f)
                            path.k(-0.79f)
                            path.m(-0.28f, -0.27f)
                            path.h(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                            path.h(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                            path.o(3.0f, 5.91f, 3.0f, 9.5f)
                            path.o(5.91f, 16.0f, 9.5f, 16.0f)
                            path.i(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                            path.m(0.27f, 0.28f)
                            path.s(0.79f)
                            path.m(5.0f, 4.99f)
                            path.l(20.49f, 19.0f)
                            path.m(-4.99f, -5.0f)
                            path.g()
                            path.n(9.5f, 14.0f)
                            path.h(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                            path.o(7.01f, 5.0f, 9.5f, 5.0f)
                            path.o(14.0f, 7.01f, 14.0f, 9.5f)
                            path.o(11.99f, 14.0f, 9.5f, 14.0f)
                            path.g()
                            // The finished path is attached to builder together with fill, and
                            // builder.b() then produces the image stored back into p6.l_2.g.
                            D0.e_2.a(builder, path.e, fill)
                            search = builder.b()
                            p6.l_2.g = search
                        }
                        icon = search
                    }
                    // The description text follows isOpen in the same way the icon does.
                    m1_2.b(icon, if (isOpen) "Close menu search" else "Search menu", null, 0L, composer, 0, 12)
                }
            }
            1 -> {
                if ((flags and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // isOpen alone selects the critical notice over the ordinary one; no other
                    // input changes the text.
                    w4.b(
                        if (isOpen)
                            "A critical update is available that includes important bug fixes. We strongly recommend updating as soon as possible."
                        else
                            "A new version of Harborlight is available with improvements and new features.",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                    )
                }
            }
            2 -> {
                val bits = flags
                if (composer.S(bits and 1, (bits and 3) != 2)) {
                    // When closed, start and end are 0 and the bottom value is b0.v_2.b; when
                    // open, all three come from h1_2.
                    val start = if (isOpen) h1_2.a else 0f
                    val end = if (isOpen) h1_2.c else 0f
                    val bottom = if (isOpen) h1_2.d else b0.v_2.b
                    val modifier = A.e_2.B(S0.o(q0.o_2.a, bottom, 0.0f, 0.0f, 14), start, 0.0f, end, 0.0f, 10)
                    val alignment = q0.c_2.q
                    val expanded = isOpen
                    // Example: isOpen true gives arrangement A.k_2.a and expanded true for the
                    // animated block; false gives A.k_2.e and expanded false.
                    val vertical = if (expanded) A.k_2.a else A.k_2.e
                    val content = u3.g_2.b
                    val mapper = M0.a(vertical, alignment, composer, 48)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = q0.a_2.c(composer, modifier)
                    val factory = Q0.f_2.b
                    // composer.f0() opens the node that composer.p(true) closes after the animated
                    // block. While composer.S is true the node is created from factory; otherwise
                    // composer.p0() is called.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    c0.r_2.y(composer, mapper, Q0.f_2.f)
                    c0.r_2.y(composer, locals, Q0.f_2.e)
                    val setHash = Q0.f_2.g
                    // The hash is written when composer.S is true or when the stored value differs
                    // from composer.T.hashCode(), so an unchanged hash is not written again.
                    if (composer.S || composer.P() != hash) {
                        A.F_2.y(hash, composer, hash, setHash)
                    }
                    c0.r_2.y(composer, materialized, Q0.f_2.d)
                    // u3.g_2.b is drawn first inside the node, ahead of the animated block.
                    content.invoke(composer, 0)
                    val enter = r.J_2.b(Y2_2.t(b0.D_2.DefaultEffects, composer), 2)
                    val spatial = Y2_2.t(b0.D_2.FastSpatial, composer)
                    val align = q0.c_2.s
                    // The enter transition combines DefaultEffects and FastSpatial values read via
                    // Y2_2.t, and the exit transition combines FastEffects and DefaultSpatial,
                    // both using alignment q0.c_2.s; the content shown is Z.i0_2(4).
                    r.x_2.b(
                        expanded,
                        null,
                        enter.a(r.J_2.a(spatial, align, 12)),
                        r.J_2.c(Y2_2.t(b0.D_2.FastEffects, composer), 2)
                            .a(r.J_2.d(Y2_2.t(b0.D_2.DefaultSpatial, composer), align, 12)),
                        null,
                        k0.i.c(-660008666, Z.i0_2(4), composer),
                        composer,
                        1572870,
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            3 -> {
                val bits = flags
                if (composer.S(1 and bits, (bits and 3) != 2)) {
                    // This slot only forwards isOpen to l3_2.a.b.
                    l3_2.a.b(isOpen, null, composer, 3072)
                } else {
                    composer.V()
                }
            }
            else -> {
                if ((flags and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The icon gets factor 1.0f when open and 0.38f when closed, passed together
                    // with field s of the value returned by composer.j(Z.b0_2.a).
                    m1_2.b(
                        a.b_2.q(), null, null,
                        x0.t_2.b(if (isOpen) 1.0f else 0.38f, (composer.j(Z.b0_2.a) as Z.a0_2).s),
                        composer, 48, 4,
                    )
                }
            }
        }
        return Unit
    }
}
