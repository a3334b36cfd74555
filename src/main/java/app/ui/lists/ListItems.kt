/*
 * A titled list of items in the compiled form ItemListContent calls: the title, the optional
 * subtitle, then one row per item with the icon and the item's text; tapping a row hands the item
 * to onClick while the list is enabled.
 */
package app.ui.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.actions.ActionIcon

object ListItems {
    @JvmStatic
    fun itemList(title: String, subtitle: String?, items: List<*>, enabled: Boolean, icon: ActionIcon?, onClick: y4.k_2<Any?, Any?>, composer: c0.q_2, changed: Int) {
        // The list is built as one composable lambda and run at the end against the caller's
        // composer.
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp))
                // An empty subtitle is skipped just like a null one.
                if (!subtitle.isNullOrEmpty()) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp))
                }
                // Rows follow the order of items, each labelled by its toString; when enabled is
                // false the rows still show but clickable ignores taps, so onClick is never
                // called.
                items.forEach { item ->
                    Row(
                        Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick.invoke(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The same icon goes on every row; without one the text starts right at
                        // the 16 dp padding, with one a 16 dp spacer separates them.
                        if (icon != null) {
                            Icon(icon.image, contentDescription = icon.contentDescription)
                            Spacer(Modifier.width(16.dp))
                        }
                        Text(item.toString(), style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }
        // Runs the body by casting it to a function of (Composer, Int), passing the caller's
        // composer and 0 as the changed bits.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
