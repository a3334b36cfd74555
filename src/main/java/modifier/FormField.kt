/*
 * The spacing every form input takes: inset from the screen's sides and a little apart from the
 * next input.
 */
package modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun Modifier.formField(): Modifier = this.padding(horizontal = 16.dp, vertical = 4.dp)
