/*
 * A horizontally scrolling row of single-choice filter chips: the chip whose value equals selected is
 * shown selected, and tapping a chip hands its value to onSelect. A chip with a count shows it after
 * the label. trailing is drawn after the chips.
 */
package app.ui.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ChipOption

@Composable
fun <T> FilterChipsRow(
    options: List<ChipOption<T>>,
    selected: T,
    onSelect: (T) -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
    trailing: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()).padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (option in options) {
            FilterChip(
                selected = option.value == selected,
                onClick = { onSelect(option.value) },
                label = {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text(option.label)
                        option.count?.let { Text(it.toString()) }
                    }
                },
            )
        }
        trailing()
    }
}
