// Stand-in for Coil 2's ImageRequest (obfuscated W2.i): wraps the real request; n is its memory
// cache policy, whose h is writeEnabled.
package W2

import coil.request.CachePolicy
import coil.request.ImageRequest

class i(@JvmField val real: ImageRequest) {
    val n: Policy get() = Policy(real.memoryCachePolicy)

    class Policy(@JvmField val real: CachePolicy) {
        val h: Boolean get() = real.writeEnabled
    }
}
