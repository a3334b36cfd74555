// Stand-in for material3's SheetState (obfuscated Z.z3_2): wraps the real state; d.e is the check
// a new sheet value (as its A3_2 stand-in) must pass, d.h its current value (as a state holding the
// A3_2) and d.h() its anchors (a: the values the sheet can rest at). e, f and c are the show, hide and
// settle motion specs the sheet is given; material3 1.3's SheetState has none, so they are kept here.
package Z

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
class z3_2(@JvmField val state: SheetState, confirmValueChange: (SheetValue) -> Boolean) {
    @JvmField val d = Draggable(state, confirmValueChange)

    @JvmField var e: s.c0_2? = null
    @JvmField var f: s.c0_2? = null
    @JvmField var c: s.c0_2? = null

    /** The sheet's drag state: e is its confirmValueChange. */
    class Draggable(private val state: SheetState, confirmValueChange: (SheetValue) -> Boolean) {
        @JvmField val e: (Any?) -> Any? = { confirmValueChange((it as A3_2).value) }

        /** currentValue, as a state holding its A3_2. */
        val h: Any get() = c0.g0_2(A3_2.entries.first { it.value == state.currentValue })

        /** The anchors: the values the sheet can rest at. */
        fun h(): Anchors = Anchors(
            buildMap {
                put(A3_2.Hidden, 0f)
                if (state.hasExpandedState) put(A3_2.Expanded, 0f)
                if (state.hasPartiallyExpandedState) put(A3_2.PartiallyExpanded, 0f)
            },
        )
    }

    class Anchors(@JvmField val a: Map<A3_2, Float>)
}
