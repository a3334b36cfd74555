// Stand-in for a compiled DisposableEffect body (obfuscated A.U) whose kind picks what it does:
// kind 16 keeps a content holder in the composition and has nothing to release when it leaves.
package A

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class U(private val kind: Int, private val holder: Any?) : y4.k_2<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        when (kind) {
            16 -> scope.onDispose { }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
