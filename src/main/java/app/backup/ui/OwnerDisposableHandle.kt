/*
 * A disposable handle whose dispose passes C.i(2, owner) and holder.a to i4.u_2.h0. Holder and
 * owner are fixed at construction, so every dispose repeats the same call.
 */
package app.backup.ui

import E3.a

class OwnerDisposableHandle(
    @JvmField val holder: E3.m0_2,
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : c0.G_2 {

    // Both kinds do the same work.
    override fun dispose() {
        when (kind) {
            0 -> {
                val actionRegistry = holder
                i4.u_2.h0(C.i(2, owner), actionRegistry.a)
            }
            else -> {
                val actionRegistry2 = holder
                i4.u_2.h0(C.i(2, owner), actionRegistry2.a)
            }
        }
    }
}
