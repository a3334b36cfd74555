// Stand-in for appcompat's CascadingMenuPopup (obfuscated k.e_2): l_3 is its handler, n the showing
// entries (k.d_2).
package k

import android.os.Handler
import android.os.Looper

class e_2 {
    @JvmField val l_3: Handler = Handler(Looper.getMainLooper())
    @JvmField val n: MutableList<Any?> = ArrayList()
}
