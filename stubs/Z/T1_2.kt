// Stand-in for material3's ModalBottomSheet settle completion (obfuscated Z.T1_2, a compiled
// lambda whose kind picks its body): kind 1 runs when the settle job ends and calls the dismiss
// request when the sheet is no longer visible.
package Z

import androidx.compose.material3.ExperimentalMaterial3Api

class T1_2(private val sheetState: z3_2, private val onDismissRequest: () -> Any?, private val kind: Int) : (Throwable?) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> if (!sheetState.state.isVisible) onDismissRequest()
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
