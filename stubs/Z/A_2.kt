// Stand-in for material3's ButtonDefaults (obfuscated Z.A_2): c is a button's minimum width and d its
// minimum height, in dp.
package Z

import androidx.compose.material3.ButtonDefaults

object A_2 {
    @JvmField val c: Float = ButtonDefaults.MinWidth.value
    @JvmField val d: Float = ButtonDefaults.MinHeight.value
}
