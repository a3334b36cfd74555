// Stand-in for a future whose state the atomic helper updates (Guava's AbstractFuture), under the obfuscated name I2.i. The compiled code only names the type, in the
// atomic helper's abstract operations.
package I2

open class i
