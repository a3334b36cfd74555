// Stand-in for Coil's ImageLoader factory (obfuscated a.a_2): p builds a new image loader for the
// application of context.
package a

import android.content.Context
import M2.h_2

object a_2 {
    @JvmStatic
    fun p(context: Context): h_2 = h_2(context.applicationContext)
}
