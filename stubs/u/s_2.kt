// Stand-in for Compose's node updater helpers (obfuscated u.s_2): e sets a layout node's compound
// key hash when it changed, then runs the node's per-composition check; c joins three strings (the
// compiled form of a string template); g ends a draw transform: restores the canvas and puts back
// the size saved before it.
package u

import c0.q_2

object s_2 {
    @JvmStatic
    fun g(drawContext: z0.b_2, size: Long) {
        drawContext.c().p()
        drawContext.size(size)
    }

    @JvmStatic
    fun c(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun e(keyHash: Int, composer: q_2, setKeyHash: Function2<*, *, *>, reconcileComposer: q_2, reconcile: Function1<*, *>) {
        c0.r_2.p(composer, keyHash, setKeyHash)
        c0.r_2.u(reconcileComposer, reconcile)
    }
}
