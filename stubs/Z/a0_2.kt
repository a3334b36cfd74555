// Stand-in for material3's ColorScheme (obfuscated Z.a0_2): the real scheme's colours as packed
// Color values, named by their place in the scheme: a primary, b onPrimary, h secondaryContainer,
// i onSecondaryContainer, j tertiary, p surface, q onSurface,
// r surfaceVariant, s onSurfaceVariant, w error, x onError, z onErrorContainer, A outline,
// B outlineVariant, F surfaceContainer. d0 is the top app bar's default colours, filled in once by the first bar that
// needs them.
package Z

import androidx.compose.material3.ColorScheme

class a0_2(@JvmField val scheme: ColorScheme) {
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val b: Long = scheme.onPrimary.value.toLong()
    @JvmField val h: Long = scheme.secondaryContainer.value.toLong()
    @JvmField val i: Long = scheme.onSecondaryContainer.value.toLong()
    @JvmField val j: Long = scheme.tertiary.value.toLong()
    @JvmField val p: Long = scheme.surface.value.toLong()
    @JvmField val q: Long = scheme.onSurface.value.toLong()
    @JvmField val r: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = scheme.error.value.toLong()
    @JvmField val x: Long = scheme.onError.value.toLong()
    @JvmField val z: Long = scheme.onErrorContainer.value.toLong()
    @JvmField val A: Long = scheme.outline.value.toLong()
    @JvmField val B: Long = scheme.outlineVariant.value.toLong()
    @JvmField val F: Long = scheme.surfaceContainer.value.toLong()
    @JvmField var d0: J4_2? = null
}
