// Stand-in for a compiled coroutine body of material3's sheet (obfuscated Z.U1_2) whose kind picks
// what it does: kinds 0 and 7 move the sheet to its partially expanded place (SheetState.partialExpand),
// kind 1 hides it (SheetState.hide).
// The continuation slot is not used.
package Z

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class U1_2(private val sheet: z3_2, completion: Continuation<Unit>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0, 7 -> sheet.state.partialExpand()
            1 -> sheet.state.hide()
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
