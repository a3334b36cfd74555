// Stand-in for a material3 size token (obfuscated b0.v_2): b is the minimum height, in dp, of the
// collapsed row a compiled block lays out (40 in this stand-in, material3's small component height).
package b0

object v_2 {
    @JvmField val b: Float = 40f
}
