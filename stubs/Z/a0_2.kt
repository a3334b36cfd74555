// Stand-in for material3's ColorScheme (obfuscated Z.a0_2): the real scheme's colours as packed
// Color values; s is onSurfaceVariant, w error and x onError.
package Z

import androidx.compose.material3.ColorScheme

class a0_2(scheme: ColorScheme) {
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = scheme.error.value.toLong()
    @JvmField val x: Long = scheme.onError.value.toLong()
}
