// Stand-in for a measuring scope (obfuscated P.d_2): e0 gives a layout value in pixels.
package P

fun interface d_2 {
    fun e0(value: O0.w_2): Float
}
