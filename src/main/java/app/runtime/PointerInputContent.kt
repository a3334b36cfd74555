/*
 * Turns the captured surface settings into one modifier chain and emits a single layout node that
 * holds content. The chain is built outward: the colored, shaped and bordered surface first, then
 * semantics, then the pointer input handler. The semantics block and the handler are each kept in
 * their own slot, created only when P() returns the empty marker. When the S check on changed
 * fails, only V() runs.
 */
package app.runtime

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Content of a surface: applies the surface modifier, semantics and a pointer
 * input handler, then emits a layout node around [content].
 */
class PointerInputContent(
    val modifier: q0.r_2,
    val shape: x0.O_2,
    val color: Long,
    val colorElevation: Float,
    val border: u.v_2?,
    val elevation: Float,
    val content: k0.d_2,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as c0.q_2
        val changed = (p1 as Number).toInt()
        // Worked example: changed 2 gives (2 and 3) == 2, so the second argument is false. Changed
        // 0, 1 or 3 gives true.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val surfaceColor = SurfaceModifiers.containerColor(color, colorElevation, composer)
            // The value read through composer.j converts elevation with X, so the surface receives
            // its elevation in pixels.
            val density = composer.j(R0.n0_2.h) as n1.c_2
            val elevationPx = density.X(elevation)
            val surface = SurfaceModifiers.surface(modifier, shape, surfaceColor, border, elevationPx)
            var semanticsBlock = composer.P()
            val empty = c0.l_2.a
            if (semanticsBlock === empty) {
                semanticsBlock = SurfaceSemantics(8)
                composer.m0(semanticsBlock)
            }
            val withSemantics = Y0.r_2.a(surface, false, semanticsBlock as Function1<Any?, Unit>)
            // The two slots are read in a fixed order, semantics first and then the pointer
            // handler. SurfacePointerHandlers.handler is stored only when its slot returns the
            // empty marker.
            var pointerHandler = composer.P()
            if (pointerHandler === empty) {
                pointerHandler = SurfacePointerHandlers.handler
                composer.m0(pointerHandler)
            }
            val withPointerInput = K0.H_2.a(withSemantics, Unit, pointerHandler as PointerInputEventHandler)
            val measurePolicy = A.p_2.d(q0.c_2.e, true)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = q0.a_2.c(composer, withPointerInput)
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
            // content is called through A.F_2.z with 0 as its flags, and only after all node
            // values above are set.
            A.F_2.z(0, content, composer, true)
            return Unit
        }
        composer.V()
        return Unit
    }
}
