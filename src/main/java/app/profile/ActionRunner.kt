/*
 * A labelled action in the compiled form ActionContent calls: a text button showing the text;
 * tapping it hands the text to the action.
 */
package app.profile

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ActionRunner {
    @JvmStatic
    fun render(text: String, action: y4.k_2<Any?, Any?>, composer: c0.q_2, changed: Int) {
        val body: @Composable () -> Unit = {
            TextButton(onClick = { action.invoke(text) }) { Text(text) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
