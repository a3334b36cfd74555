// Stand-in for Compose's PaddingValues (obfuscated A.D0_2): the real type; d and b, brought in by import,
// are its left and right padding as dp values.
package A

typealias D0_2 = androidx.compose.foundation.layout.PaddingValues

/** calculateLeftPadding, as its dp value. */
fun androidx.compose.foundation.layout.PaddingValues.d(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
    calculateLeftPadding(layoutDirection).value

/** calculateRightPadding, as its dp value. */
fun androidx.compose.foundation.layout.PaddingValues.b(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
    calculateRightPadding(layoutDirection).value
