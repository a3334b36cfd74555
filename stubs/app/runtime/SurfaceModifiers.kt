// Stand-in for material3's Surface internals that its compiled content lambdas call (Surface.kt's
// private surface modifier and colour, the clickable Surface's minimum touch size, ripple and
// semantics, the block that keeps touches from passing through): each hands on to the real
// material3 and foundation API.
package app.runtime

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.unit.dp
import q0.r_2

object SurfaceModifiers {
    /**
     * The surface's container colour: the colour scheme's surface colour at tonalElevation (in dp)
     * when color is that surface colour, color itself otherwise (Color.value as a Long).
     */
    @JvmStatic
    fun containerColor(color: Long, tonalElevation: Float, composer: c0.q_2): Long {
        val body: @Composable () -> Long = {
            val scheme = MaterialTheme.colorScheme
            val value = Color(color.toULong())
            if (value == scheme.surface) scheme.surfaceColorAtElevation(tonalElevation.dp).value.toLong() else color
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Long).invoke(composer, 0)
    }

    /** Surface's modifier: the shadow at shadowElevation px, the border, the background and the clip, all in shape. */
    @JvmStatic
    fun surface(modifier: r_2, shape: x0.O_2, color: Long, border: u.v_2?, shadowElevation: Float): r_2 =
        r_2(
            modifier.modifier
                .graphicsLayer(shadowElevation = shadowElevation, shape = shape, clip = false)
                .then(if (border != null) Modifier.border(border.stroke, shape) else Modifier)
                .background(color = Color(color.toULong()), shape = shape)
                .clip(shape),
        )
}

/** The clickable Surface's first element: Modifier.minimumInteractiveComponentSize(). */
@JvmField
val ClickableSurfaceElement: r_2 = r_2(Modifier.minimumInteractiveComponentSize())

object IndicationFactory {
    /** material3's ripple(bounded, radius, color); bits 1, 2 and 4 of mask leave each at its default. */
    @JvmStatic
    fun create(radius: Float, mask: Int, bounded: Boolean): Indication =
        ripple(
            bounded = if (mask and 1 != 0) true else bounded,
            radius = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else radius.dp,
        )
}

/** Surface's semantics block: the surface is a traversal group. kind is the compiled lambda's number. */
class SurfaceSemantics(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).isTraversalGroup = true
    }
}

object SurfacePointerHandlers {
    /** Surface's pointerInput(Unit) {}: takes the pointer events so they do not reach what lies below. */
    @JvmField
    val handler = PointerInputEventHandler { }
}
