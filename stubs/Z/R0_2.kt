// Stand-in for a material3 defaults holder (obfuscated Z.R0_2): a is the float default that
// StateReader reads beside resetting a Z.I0_2 (the value is not used further, so 0).
package Z

object R0_2 {
    @JvmField val a: Float = 0f
}
