/*
 * A card's content over a list, by kind. Kind 1 is the update screen's release notes
 * (UpdateScreen): for each note its version name and summary, then its notes as bullets.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ellevel.app.data.update.ReleaseNote

class ListContent(private val kind: Int, private val items: List<*>) : y4.o_2<Any?, Any?, Any?, Any?> {
    /** The body as a card's column content: the scope, the composer, the changed flags. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Content() {
        when (kind) {
            1 -> Column(Modifier.padding(12.dp)) {
                for (note in items.filterIsInstance<ReleaseNote>()) {
                    Text("${note.versionName}: ${note.summary}", style = MaterialTheme.typography.titleSmall)
                    note.notes.forEach { Text("• $it", style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}
