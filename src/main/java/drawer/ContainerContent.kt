/*
 * The body of AppUtils.ContentContainer: the content inside a box with the container's modifier.
 * The holder and state it also receives are the container's own; nothing here reads them.
 */
package drawer

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

class ContainerContent(
    private val modifier: q0.r_2,
    private val holder: c0.X<*>,
    private val content: k0.d_2,
    private val state: P.c_2,
) : y4.n_2<c0.q_2, Int, Unit> {
    override fun invoke(composer: c0.q_2, changed: Int) {
        val body: @Composable () -> Unit = { Box(modifier.modifier) { content.invoke(currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
