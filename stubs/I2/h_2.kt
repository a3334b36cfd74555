// Stand-in for the waiter node of a future's wait list (Guava's AbstractFuture.Waiter), under the obfuscated name I2.h_2. The compiled code only names the type, in the
// atomic helper's abstract operations.
package I2

open class h_2
