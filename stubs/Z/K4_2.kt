// Stand-in for material3's TopAppBarDefaults (obfuscated Z.K4_2): a is the expanded top app bar
// height in dp.
package Z

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults

@OptIn(ExperimentalMaterial3Api::class)
object K4_2 {
    @JvmField val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value
}
