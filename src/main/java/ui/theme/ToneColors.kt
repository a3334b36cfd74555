/*
 * The three list tones' colours, taken from the theme: a background and a content colour for each
 * (primary, secondary and tertiary containers).
 */
package ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ToneColors(
    val firstBackground: Color,
    val firstContent: Color,
    val secondBackground: Color,
    val secondContent: Color,
    val thirdBackground: Color,
    val thirdContent: Color,
)

@Composable
fun toneColors(): ToneColors {
    val scheme = MaterialTheme.colorScheme
    return ToneColors(
        firstBackground = scheme.primaryContainer,
        firstContent = scheme.onPrimaryContainer,
        secondBackground = scheme.secondaryContainer,
        secondContent = scheme.onSecondaryContainer,
        thirdBackground = scheme.tertiaryContainer,
        thirdContent = scheme.onTertiaryContainer,
    )
}
