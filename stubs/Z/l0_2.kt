// Stand-in for material3's ContentColorKt (obfuscated Z.l0_2): a is LocalContentColor.
package Z

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object l0_2 {
    @JvmField val a: ProvidableCompositionLocal<Color> = LocalContentColor
}
