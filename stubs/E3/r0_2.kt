// Stand-in for an owner of one current callback (obfuscated E3.r0_2): a is the state holding it
// (an E3.n0_2, or null when none is set).
package E3

class r0_2 {
    @JvmField val a: c0.X<n0_2?> = c0.g0_2(null)
}
