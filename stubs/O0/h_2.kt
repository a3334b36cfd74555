// Stand-in for Compose's ContentScale.Companion (obfuscated O0.h_2): a is ContentScale.Crop.
package O0

import androidx.compose.ui.layout.ContentScale

object h_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
}
