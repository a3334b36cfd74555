// Stand-in for a listener entry of a future (Guava's AbstractFuture.Listener), under the obfuscated name I2.d_2. The compiled code only names the type, in the
// atomic helper's abstract operations.
package I2

open class d_2
