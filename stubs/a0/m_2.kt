// Stand-in for Compose's StringResources (obfuscated a0.m_2): k is stringResource(id).
package a0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import c0.q_2

object m_2 {
    @JvmStatic
    fun k(id: Int, composer: q_2): String {
        val body: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }
}
