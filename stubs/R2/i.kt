// Stand-in for Coil 2's RealInterceptorChain (obfuscated R2.i): wraps the library's chain; g is
// isPlaceholderCached.
package R2

import coil.intercept.Interceptor

class i(@JvmField val real: Interceptor.Chain) {
    val g: Boolean get() = coilField(real, "isPlaceholderCached") as Boolean
}
