// Stand-in for foundation's ScrollableNode (obfuscated w.x_2; the real class is internal): w_3 says
// whether its direction is reversed and v is its scrolling logic, with offsets packed in longs (x bits
// high, y bits low): h turns a float delta into an offset along the orientation, e reverses an offset
// when the direction is reversed and g reads an offset's value along the orientation.
package w

import androidx.compose.foundation.gestures.Orientation

class x_2(orientation: Orientation, @JvmField val w_3: Boolean) {
    @JvmField val v = Logic(orientation, w_3)

    class Logic(private val orientation: Orientation, private val reverse: Boolean) {
        private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        fun h(delta: Float): Long = if (orientation == Orientation.Horizontal) pack(delta, 0f) else pack(0f, delta)

        fun e(offset: Long): Long =
            if (reverse) pack(-Float.fromBits((offset shr 32).toInt()), -Float.fromBits(offset.toInt())) else offset

        fun g(offset: Long): Float =
            if (orientation == Orientation.Horizontal) Float.fromBits((offset shr 32).toInt()) else Float.fromBits(offset.toInt())
    }
}
