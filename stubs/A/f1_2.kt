// Stand-in for a compiled DisposableEffect body (obfuscated A.f1_2) whose kind picks what it does:
// kind 21 holds nothing and gives back the project's NoOpDisposable, so leaving releases nothing.
package A

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.profile.NoOpDisposable

class f1_2(private val kind: Int) : y4.k_2<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        when (kind) {
            21 -> NoOpDisposable()
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
