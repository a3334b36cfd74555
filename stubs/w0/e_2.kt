// Stand-in for Compose's boxed Size (obfuscated w0.e_2): a is the packed size (width bits high,
// height bits low); size gives the real Size.
package w0

import androidx.compose.ui.geometry.Size

class e_2(@JvmField val a: Long) {
    val size: Size get() = Size(Float.fromBits((a shr 32).toInt()), Float.fromBits(a.toInt()))
}
