// Stand-in for Coil's AsyncImagePainter.Companion (obfuscated N2.k_2): z is DefaultTransform, which
// leaves every painter state as it is.
package N2

object k_2 {
    @JvmField val z: (Any?) -> Any? = { it }
}
