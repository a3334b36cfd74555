/*
 * The content of the update prompt's button (UpdatePrompt, tag 0), built once at class load as a
 * k0.d_2 the button stand-in draws in its row.
 */
package app.update.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import k0.d_2

object UpdatePromptKeys {
    @JvmField
    val keyA: d_2 = d_2(
        { _: Any?, composer: Composer, changed: Int ->
            val body: @Composable () -> Unit = { Text("Update now") }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, changed)
        },
        false,
        -1420369134,
    )
}
