/*
 * Pairs window bounds, kept as u2.a_2, with a display density; the public constructor wraps an
 * Android Rect, and equality, hashing and text all use both fields.
 */
package app.compat

import android.graphics.Rect

/**
 * Window bounds together with the display density.
 */
class WindowMetrics internal constructor(private val bounds: u2.a_2, private val density: Float) {
    constructor(rect: Rect, density: Float) : this(u2.a_2(rect), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This also rejects null, since null's javaClass is null and cannot match.
        if (other?.javaClass != WindowMetrics::class.java) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        if (density != other.density) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String = "WindowMetrics(_bounds=$bounds, density=$density)"
}
