// Stand-in for material3's SheetState under a renamed name (app.runtime.ModalSheetModel): wraps the
// real state; skipPartiallyExpanded is its own flag, anchoredState.current the observable target
// value of its anchored drag (as a SheetPosition).
package app.runtime

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

@OptIn(ExperimentalMaterial3Api::class)
class ModalSheetModel(val state: SheetState) {
    val skipPartiallyExpanded: Boolean get() = SheetStateFlags.skipPartiallyExpanded(state)
    val anchoredState = AnchoredState(state)

    class AnchoredState(state: SheetState) {
        val current: State<SheetPosition> = derivedStateOf { SheetPosition.entries[state.targetValue.ordinal] }
    }
}
