/*
 * The scrolling body of a form: a column that scrolls vertically (with the given scroll state, or
 * one of its own when null), with horizontalPadding dp at the sides and spacing dp between children.
 */
package form

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FormScrollColumn(
    modifier: Modifier,
    horizontalPadding: Float,
    spacing: Float,
    scrollState: ScrollState?,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .verticalScroll(scrollState ?: rememberScrollState())
            .padding(horizontal = horizontalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
        content = content,
    )
}
