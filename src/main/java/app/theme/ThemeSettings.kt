/*
 * Builds a bottom-sheet picker for a colour family and a light, dark or system mode.
 * FamilyPickerDialog turns the chosen mode into a dark flag and passes it into the sheet content
 * with the current family and both callbacks, so previews follow the chosen mode rather than only
 * the device setting. Each family row looks up that family's scheme pair and draws a miniature
 * mock-up under the light or dark scheme. Selection state stays with the caller, and these
 * composables only report clicks through the callbacks.
 */
package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.navigation.AppUtils

/**
 * The integer codes match the when in FamilyPickerDialog, where 0 falls to the else branch and
 * follows the system.
 */
val themeModes = listOf(0 to "System", 1 to "Light", 2 to "Dark")

@OptIn(ExperimentalMaterial3Api::class)
@Composable fun FamilyPickerDialog(

    currentFamily: BackupMode, selectedMode: Int,

    onFamilySelected: (BackupMode) -> Unit, onModeSelected: (Int) -> Unit, onDismiss: () -> Unit

) {

    // Mode 1 forces light, mode 2 forces dark, anything else follows the system
    val resolvedDark = when (selectedMode) { 1 -> false; 2 -> true; else -> isSystemInDarkTheme() }

    // skipPartiallyExpanded opens the sheet fully expanded instead of stopping at a half-height
    // state.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) { FamilyPickerContent(selectedMode, onModeSelected, resolvedDark, currentFamily, onFamilySelected) }

}

@Composable fun ThemeSchemeRow(theme: BackupMode, isDark: Boolean, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val scheme = MaterialTheme.colorScheme

    // Only the border uses this colour, and the label and icon keep the outer theme.
    val c = if (selected) scheme.primary else scheme.outlineVariant

    // Clipping before clickable keeps the press ripple inside the rounded corners, and
    // Role.RadioButton marks each row for accessibility services as one choice among several.
    Column(modifier = modifier.clip(RoundedCornerShape(16.dp)).clickable(role = Role.RadioButton, onClick = onClick).padding(4.dp)) {
        // The border width and padding trade off so the inset stays the same in both states (2 + 4
        // = 1 + 5 = 6 dp), which keeps the preview from shifting when the selection changes.
        Box(
            modifier = Modifier.fillMaxWidth()
                .border(if (selected) 2.dp else 1.dp, c, RoundedCornerShape(14.dp))
                .padding(if (selected) 4.dp else 5.dp),
            contentAlignment = Alignment.Center
        ) {
            // getValue throws if familySchemes has no entry for this theme, so every family passed
            // in needs a scheme pair.
            val schemes = familySchemes.getValue(theme)
            // This nested theme replaces only the colour scheme for the preview, and typography
            // and shapes still come from the outer theme.
            MaterialTheme(colorScheme = if (isDark) schemes.dark else schemes.light) { ThemePreview() }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight lets the name take the leftover width, which pins the icon to the end of the
            // row.
            Text(theme.displayName, modifier = Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
            if (selected) {
                Icon(AppUtils.checkCircleIcon().vector, "Selected", modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
            }
        }
    }

}

/** Miniature screen mock-up drawn with the current colour scheme. */
@Composable fun ThemePreview() { val c = MaterialTheme.colorScheme

    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(c.surface).padding(8.dp)) {

        Box(modifier = Modifier.size(44.dp, 6.dp).background(c.onSurface.copy(alpha = 0.7f), CircleShape))
        Spacer(modifier = Modifier.height(8.dp))

        Column(modifier = Modifier.fillMaxWidth().background(c.surfaceContainerHighest, RoundedCornerShape(8.dp)).padding(8.dp)) {
            // The widths 0.7 and 0.45 draw two text-like lines of different lengths.
            Box(modifier = Modifier.fillMaxWidth(0.7f).height(5.dp).background(c.onSurface.copy(alpha = 0.55f), CircleShape))
            Spacer(modifier = Modifier.height(4.dp))
            Box(modifier = Modifier.fillMaxWidth(0.45f).height(5.dp).background(c.onSurfaceVariant.copy(alpha = 0.35f), CircleShape))
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(34.dp, 12.dp).background(c.primary, CircleShape))
                Spacer(modifier = Modifier.width(6.dp))
                Box(modifier = Modifier.size(24.dp, 12.dp).background(c.secondaryContainer, CircleShape))
            }
        }

        Spacer(modifier = Modifier.height(6.dp))

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The weight fills the row, and the end padding then shortens the bar by 30 dp before
            // the 18 dp square.
            Box(modifier = Modifier.weight(1f).padding(end = 30.dp).height(5.dp).background(c.onSurfaceVariant.copy(alpha = 0.3f), CircleShape))
            Box(modifier = Modifier.size(18.dp).background(c.tertiaryContainer, RoundedCornerShape(6.dp)))
        }
    }

}
