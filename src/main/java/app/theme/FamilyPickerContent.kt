/*
 * The theme picker sheet's content: the light/dark/system mode choice, then one preview per colour
 * family, two to a row, drawn in the chosen mode (isDark) with the current family selected. Choices
 * are only reported through the callbacks.
 */
package app.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FamilyPickerContent(
    selectedMode: Int,
    onModeSelected: (Int) -> Unit,
    isDark: Boolean,
    currentFamily: BackupMode,
    onFamilySelected: (BackupMode) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text("Theme", style = MaterialTheme.typography.titleLarge)
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
            themeModes.forEachIndexed { index, (mode, label) ->
                SegmentedButton(
                    selected = mode == selectedMode,
                    onClick = { onModeSelected(mode) },
                    shape = SegmentedButtonDefaults.itemShape(index, themeModes.size),
                ) { Text(label) }
            }
        }
        BackupMode.entries.chunked(2).forEach { pair ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                pair.forEach { family ->
                    ThemeSchemeRow(family, isDark, family == currentFamily, { onFamilySelected(family) }, Modifier.weight(1f))
                }
                // An odd family out keeps half the row's width.
                if (pair.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}
