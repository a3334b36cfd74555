// Stand-in for a default composable content (obfuscated N.k_2): a draws nothing.
package N

import androidx.compose.runtime.Composable

private val nothing: @Composable () -> Unit = {}

object k_2 {
    @JvmField val a = k0.d_2(nothing, false, 0)
}
