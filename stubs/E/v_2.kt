// Stand-in for a compiled placement block over a list of children (obfuscated E.v_2) whose kind
// picks what it does: kind 0 places each child placeable at the origin of the scope it is given
// (an O0.g0_2).
package E

import androidx.compose.ui.layout.Placeable

class v_2(private val children: List<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val placement = scope as O0.g0_2
        children.forEach { placement.g(it as Placeable, 0, 0, 0.0f) }
        return Unit
    }
}
