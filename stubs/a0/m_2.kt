// Stand-in for Compose's StringResources (obfuscated a0.m_2): k is stringResource(id). h is material3's
// childSemantics(): a semantics node of the modifier's own, with no properties (Modifier.semantics {}).
package a0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import c0.q_2

object m_2 {
    @JvmStatic
    fun h(modifier: q0.r_2): q0.r_2 = q0.r_2(modifier.modifier.then(androidx.compose.ui.Modifier.semantics { }))

    @JvmStatic
    fun k(id: Int, composer: q_2): String {
        val body: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }
}
