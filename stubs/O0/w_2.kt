// Stand-in for a layout value handed to a measuring scope (obfuscated O0.w_2): the real Dp.
package O0

class w_2(val value: androidx.compose.ui.unit.Dp)
