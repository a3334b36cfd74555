/*
 * A composable body over two values, called with its receiver scope, the composer and the changed
 * mask; kind picks what it shows. Kind 8 is a tile size button's label: the size's name for the
 * tile (StringFormatter.sizeLabel).
 */
package app.ui.screens

import app.compose.StringFormatter
import app.dashboard2.DashTile

class ScreenContentLambda(private val kind: Int, private val first: Any?, private val second: Any?) :
    y4.o_2<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as c0.q_2
        val s = (changed as Number).toInt()
        when (kind) {
            8 -> if ((s and 17) == 16 && c.E()) { c.V() } else {
                Z.w4.b(StringFormatter.sizeLabel(first as DashTile, second as String), null, 0L, 0L, null, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, c, 0, 0, 262142)
            }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
        return Unit
    }
}
