// Stand-in for material3's segmented button sizes that its content measure policy
// (app.runtime.AlignedMeasurePolicy) reads, in dp: Spacing.minContentWidth is
// SegmentedButtonDefaults.IconSize, ThemeColors.arrowGap the icon's spacing (8 dp, private in the
// library).
package app.runtime

import androidx.compose.material3.SegmentedButtonDefaults

object Spacing {
    @JvmField val minContentWidth: Float = SegmentedButtonDefaults.IconSize.value
}

object ThemeColors {
    @JvmField val arrowGap: Float = 8f
}
