/*
 * Wraps one of five slot bodies in a single three-argument function object. kind picks the body,
 * and captured holds whatever that body reads: a transition holder, a two-argument content
 * function, a Drawable, an L.d_2 whose c field is drawn with a colour, or a BottomBarButtonEntity.
 * invoke casts its untyped arguments to the shapes the chosen body expects, so callers must pass
 * them in the order that kind reads them. Kinds 0 to 3 take the composer and change flags from the
 * second and third arguments and return Unit. Any other kind treats the first argument as a q0.r_2
 * and returns a new one scaled and faded from the transition held in captured.
 */
package app.ui.screens

import android.graphics.drawable.Drawable
import app.bottombar.BottomBarButtonType
import room.bottombar.BottomBarButtonEntity
import Z.Y2_2
import session.s0_2
import session.v0_2

class BottomBarSlotContent(
    val kind: Int,
    val captured: Any?
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Kind 1 reads its colour from the a field of an x0.t_2 first argument, and kinds 0, 2 and 3
     * ignore the first argument. Every kind outside 0 to 3, including negatives, falls through to
     * invoke_4, which ignores the third argument.
     */
    override fun invoke(composerOrReceiver: Any?, composerOrUnit: Any?, changed: Any?): Any? {
        return when (kind) {
            0 -> invoke_0((composerOrUnit as c0.q_2), (changed as Number).toInt())
            1 -> invoke_1((composerOrReceiver as x0.t_2).a, (composerOrUnit as c0.q_2), (changed as Number).toInt())
            2 -> invoke_2((composerOrUnit as c0.q_2), (changed as Number).toInt())
            3 -> invoke_3((composerOrUnit as c0.q_2), (changed as Number).toInt())
            else -> invoke_4((composerOrReceiver as q0.r_2), (composerOrUnit as c0.q_2))
        }
    }

    // Scales and fades the given modifier following the transition's current and target boolean state.
    private fun invoke_4(modifier: q0.r_2, composer: c0.q_2): Any? {
        // Every composer.b0 call in this method is matched by a composer.p(false). This first one
        // stays open until just before the return, so any added early exit must still close it.
        composer.b0(-1498516085)
        val fastSpatial = Y2_2.t(b0.D_2.FastSpatial, composer)
        val fastEffects = Y2_2.t(b0.D_2.FastEffects, composer)
        val root = (captured as s0_2<*>)
        val floatConverter = s.d_2.j
        val transitionState = root.a
        val targetState = root.d
        val current = transitionState.j0() as Boolean
        composer.b0(-1553362193)
        // Scale runs between 0.8 and 1.0. A transition going from false to true moves from 0.8 to
        // 1.0, and one true at both ends stays at 1.0.
        val currentScale = if (current) {
            1.0F
        } else {
            0.8F
        }
        composer.p(false)
        val target = targetState.value as Boolean
        composer.b0(-1553362193)
        val targetScale = if (target) {
            1.0F
        } else {
            0.8F
        }
        composer.p(false)
        root.f()
        composer.b0(386845748)
        composer.p(false)
        // Both v0_2.c calls get the same holder and float converter but different values from
        // Y2_2.t, so scale uses the FastSpatial value and opacity uses the FastEffects value.
        val scale = v0_2.c(root, currentScale, targetScale, fastSpatial, floatConverter, composer, 196608)
        val currentVisible = root.a.j0() as Boolean
        composer.b0(2073045083)
        val currentAlpha = if (currentVisible) {
            1.0F
        } else {
            0.0F
        }
        composer.p(false)
        val targetVisible = targetState.value as Boolean
        composer.b0(2073045083)
        val alpha = if (!targetVisible) {
            0.0F
        } else {
            1.0F
        }
        composer.p(false)
        root.f()
        composer.b0(-281714272)
        composer.p(false)
        val opacity = v0_2.c(root, currentAlpha, alpha, fastEffects, floatConverter, composer, 196608)
        val scaleValue = (scale.p.value as Number).toFloat()
        val alphaValue = (opacity.p.value as Number).toFloat()
        // scaleValue is passed twice so both axes get the same factor. With current true and
        // target false, the result heads toward scale 0.8 and alpha 0.
        val new = x0.A_2.o(modifier, scaleValue, scaleValue, alphaValue, 0.0F, null, 131064)
        composer.p(false)
        return new
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke_3(composer: c0.q_2, changed: Int): Any? {
        // With changed 16, changed and 0x11 is 16, so the second argument to composer.S is false.
        // captured is called with flag 0 only when S returns true.
        if (composer.S(1 and changed, (changed and 0x11) != 16)) {
            (captured as (Any?, Any?) -> Any?).invoke(composer, 0)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun invoke_2(composer: c0.q_2, changed: Int): Any? {
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val drawable = (captured as Drawable)
            N.u_2.a.d(drawable, composer, 48)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun invoke_1(color: Long, composer: c0.q_2, changed: Int): Any? {
        var dirty = changed
        // If the caller left bits 2 and 4 of changed clear (mask 6), composer.e(color) decides: 4
        // when it returns true, otherwise 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.e(color)) 4 else 2
        }
        // With changed 0 and composer.e true, dirty becomes 4, and 4 and 0x13 is 4, not 18, so
        // drawing runs. The shift left by 3 masked with 0x70 then hands 32 to N.n_2.b.
        if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
            N.n_2.b((captured as L.d_2).c, color, composer, dirty shl 3 and 0x70)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun invoke_0(composer: c0.q_2, changed: Int): Any? {
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            // Nothing is drawn here; the id lookup and comparison have no effect.
            val current = (captured as BottomBarButtonEntity).buttonId
            BottomBarButtonType.Customers
            current == "feedback"
        }
        return Unit
    }
}
