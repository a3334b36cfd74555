/*
 * The theme's colours as compiled code reads them: of(composer) gives the current
 * MaterialTheme.colorScheme's colours as packed values (error: the error colour).
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class AppColors(@JvmField val error: Long) {
    companion object {
        @JvmStatic
        fun of(composer: Composer): AppColors {
            var colors: AppColors? = null
            val body: @Composable () -> Unit = { colors = AppColors(MaterialTheme.colorScheme.error.value.toLong()) }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
            return colors!!
        }
    }
}
