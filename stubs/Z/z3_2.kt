// Stand-in for material3's SheetState (obfuscated Z.z3_2): wraps the real state; d.e is the check
// a new sheet value (as its A3_2 stand-in) must pass.
package Z

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
class z3_2(@JvmField val state: SheetState, confirmValueChange: (SheetValue) -> Boolean) {
    @JvmField val d = Draggable(confirmValueChange)

    /** The sheet's drag state: e is its confirmValueChange. */
    class Draggable(confirmValueChange: (SheetValue) -> Boolean) {
        @JvmField val e: (Any?) -> Any? = { confirmValueChange((it as A3_2).value) }
    }
}
