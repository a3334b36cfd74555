// Stand-in for Compose's rememberSaveable (obfuscated n0.i): c remembers init's value across
// recompositions and saves it with saver, keyed on inputs.
package n0

import S3.E_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import c0.q_2

object i {
    @JvmStatic
    fun c(inputs: Array<Any?>, saver: E_2, init: () -> Any?, composer: q_2, changed: Int): Any? {
        var value: Any? = null
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            value = rememberSaveable(*inputs, saver = saver.saver as Saver<Any, Any>, init = init as () -> Any)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return value
    }
}
