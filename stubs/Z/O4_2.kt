// Stand-in for material3's Typography (obfuscated Z.O4_2): the real styles; e is headlineMedium, f headlineSmall,
// g titleLarge, h titleMedium, i titleSmall, j bodyLarge, k bodyMedium, l bodySmall, m labelLarge, n labelMedium
// and o labelSmall.
package Z

import androidx.compose.material3.Typography
import b1.N_2

class O4_2(typography: Typography) {
    @JvmField val e = N_2(typography.headlineMedium)
    @JvmField val f = N_2(typography.headlineSmall)
    @JvmField val g = N_2(typography.titleLarge)
    @JvmField val h = N_2(typography.titleMedium)
    @JvmField val i = N_2(typography.titleSmall)
    @JvmField val j = N_2(typography.bodyLarge)
    @JvmField val k = N_2(typography.bodyMedium)
    @JvmField val l = N_2(typography.bodySmall)
    @JvmField val m = N_2(typography.labelLarge)
    @JvmField val n = N_2(typography.labelMedium)
    @JvmField val o = N_2(typography.labelSmall)
}
