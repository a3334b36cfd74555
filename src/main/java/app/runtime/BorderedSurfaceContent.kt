/*
 * Builds clickable surface content. ClickableSurfaceElement is added to modifier first. The
 * colored, shaped and bordered surface is applied next, followed by a clickable with the given
 * interaction source, indication, enabled flag and onClick. One layout node is then emitted around
 * content. Unlike PointerInputContent, no slot values are read before the node is built.
 */
package app.runtime

/**
 * Content of a clickable surface: applies the surface modifier and a
 * clickable with an indication, then emits a layout node around [content].
 */
class BorderedSurfaceContent(
    val modifier: q0.r_2,
    val shape: x0.O_2,
    val color: Long,
    val colorElevation: Float,
    val border: u.v_2?,
    val interactionSource: y.j_2?,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val elevation: Float,
    val content: k0.d_2,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as c0.q_2
        val changed = (p1 as Number).toInt()
        // Worked example: changed 2 gives (2 and 3) == 2, so the second argument is false. Changed
        // 0, 1 or 3 gives true. When S returns false, only V() runs.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val withElement = modifier.d(ClickableSurfaceElement)
            val surfaceColor = SurfaceModifiers.containerColor(color, colorElevation, composer)
            val density = composer.j(R0.n0_2.h) as n1.c_2
            // The elevation is converted to pixels with the value read through composer.j, and the
            // surface is built on withElement rather than on modifier.
            val elevationPx = density.X(elevation)
            val surface = SurfaceModifiers.surface(withElement, shape, surfaceColor, border, elevationPx)
            val indication = IndicationFactory.create(0.0f, 7, false)
            // interactionSource is passed as given and may be null. The result of u.n_2.i is
            // wrapped by a0.m_2.h before the node uses it.
            val clickable = a0.m_2.h(u.n_2.i(surface, interactionSource, indication, enabled, null, onClick, 24))
            val measurePolicy = A.p_2.d(q0.c_2.e, true)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = q0.a_2.c(composer, clickable)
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
            // content is invoked through A.F_2.z with 0 as its flags, and only after the measure
            // policy, locals, key hash and modifier are set.
            A.F_2.z(0, content, composer, true)
        } else {
            composer.V()
        }
        return Unit
    }
}
