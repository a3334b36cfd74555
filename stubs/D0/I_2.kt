// Stand-in for Compose's PathFillType companion (obfuscated D0.I_2): a is NonZero, the default fill
// type of a vector path, as its packed value (0), the form the compiled Java and Kotlin callers read.
package D0

object I_2 {
    @JvmField
    val a: Int = 0
}
