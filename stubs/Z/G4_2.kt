// Stand-in for material3's TooltipState (obfuscated Z.G4_2): wraps the real state; a is dismiss and
// c is show with a mutate priority.
package Z

import androidx.compose.foundation.MutatePriority

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
class G4_2(@JvmField val state: TooltipState) {
    fun a() = state.dismiss()

    suspend fun c(priority: MutatePriority) = state.show(priority)
}
