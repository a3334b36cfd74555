// Stand-in for Compose foundation's DefaultDebugIndication (obfuscated u.H_2; private in the library),
// the indication LocalIndication gives when none is provided: a is the library's own instance.
package u

import androidx.compose.foundation.Indication

object H_2 {
    @JvmField
    val a: Indication = Class.forName("androidx.compose.foundation.DefaultDebugIndication")
        .getDeclaredField("INSTANCE")
        .also { it.isAccessible = true }
        .get(null) as Indication
}
