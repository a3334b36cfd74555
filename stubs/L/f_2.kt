// Stand-in for foundation's TextContextMenuSeparator (obfuscated L.f_2): b is the one separator.
package L

class f_2 private constructor() : b_2 {
    companion object {
        @JvmField val b = f_2()
    }
}
