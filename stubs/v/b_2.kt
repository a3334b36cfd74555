// Stand-in for foundation's context menu separator entry (obfuscated v.b_2): b is the one separator.
package v

class b_2 private constructor() {
    companion object {
        @JvmField val b = b_2()
    }
}
