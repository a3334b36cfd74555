// Stand-in for Compose's boxed Offset (obfuscated w0.b_2): a is the packed offset (x bits high,
// y bits low); offset gives the real Offset.
package w0

import androidx.compose.ui.geometry.Offset

class b_2(@JvmField val a: Long) {
    val offset: Offset get() = Offset(Float.fromBits((a shr 32).toInt()), Float.fromBits(a.toInt()))
}
