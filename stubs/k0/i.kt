// Stand-in for Compose's rememberComposableLambda (obfuscated k0.i): the lambda is kept in
// composer's slots under key and given the new block on each composition.
package k0

import c0.q_2

object i {
    @JvmStatic
    fun c(key: Int, block: Any, composer: q_2): d_2 {
        val real = composer.real
        real.startReplaceableGroup(key)
        val remembered = real.rememberedValue()
        val lambda: d_2
        if (remembered is d_2) {
            lambda = remembered
            lambda.update(block)
        } else {
            lambda = d_2(block, true, key)
            real.updateRememberedValue(lambda)
        }
        real.endReplaceableGroup()
        return lambda
    }

    /** The same, for a body that holds the real Composer (as a clean-typed compiled body does). */
    @JvmStatic
    fun c(key: Int, block: Any, composer: androidx.compose.runtime.Composer): d_2 = c(key, block, q_2.of(composer))
}
