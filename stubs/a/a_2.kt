// Stand-in for Coil's ImageLoader factory (obfuscated a.a_2): p builds a new image loader for the
// application of context. Under the same obfuscated name, j is Kotlin's Float.coerceIn (kotlin.ranges)
// and A the material-icons Filled.Close vector.
package a

import android.content.Context
import M2.h_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

object a_2 {
    @JvmStatic
    fun p(context: Context): h_2 = h_2(context.applicationContext)

    /** value.coerceIn(min, max) */
    @JvmStatic
    fun j(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Icons.Filled.Close */
    @JvmStatic
    fun A(): D0.f_2 = D0.f_2(Icons.Filled.Close)
}
