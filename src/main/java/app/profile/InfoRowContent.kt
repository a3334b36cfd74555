/*
 * Content of the account profile screen's labelled rows, the body UpdateUiLambda's kind 5 draws
 * (app.ui.screens, not yet in the build): the label padded 16 at its end, then the value or "—"
 * when it is null, both in bodyMedium. The row is a FlowRow, so a long value wraps under its label.
 */
package app.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class InfoRowContent(val label: String, val value: String?) : Function3<Any, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    private val content: @Composable () -> Unit = {
        Text(label, Modifier.padding(end = 16.dp), style = MaterialTheme.typography.bodyMedium)
        Text(value ?: "—", style = MaterialTheme.typography.bodyMedium)
    }
}
