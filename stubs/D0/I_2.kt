// Stand-in for Compose's PathFillType companion (obfuscated D0.I_2): a is NonZero, the default fill
// type of a vector path.
package D0

import androidx.compose.ui.graphics.PathFillType

object I_2 {
    val a: PathFillType = PathFillType.NonZero
}
