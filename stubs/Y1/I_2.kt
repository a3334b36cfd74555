// Stand-in for the reset value of Y1.h_2 (obfuscated Y1.I_2): e is the empty value.
package Y1

object I_2 {
    @JvmField val e: Any? = null
}
