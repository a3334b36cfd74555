// Stand-in for a compiled DisposableEffect result (obfuscated D.H_2) whose kind picks what dispose
// does: kind 10 (material3's TooltipBox) tells the tooltip state (a Z.G4_2) that it left.
package D

import androidx.compose.material3.ExperimentalMaterial3Api

class H_2(val kind: Int, val captured: Any?) : c0.G_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun dispose() {
        when (kind) {
            10 -> (captured as Z.G4_2).state.onDispose()
        }
    }
}
