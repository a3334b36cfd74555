// Stand-in for a compiled coroutine body of material3's tooltip (obfuscated a0.v_2) whose kind
// picks what it does: kind 0 shows the tooltip (TooltipState.show). The continuation slot is not
// used.
package a0

import Z.G4_2
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class v_2(private val state: G4_2, completion: Continuation<Unit>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> state.state.show()
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
