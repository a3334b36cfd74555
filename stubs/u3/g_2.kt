// Stand-in for a compiled composable singleton (obfuscated u3.g_2): b is the leading content of a
// compiled row block, drawn before its animated part. The call gives no hint of what the original
// drew and no screen of the app composes that row, so this body draws nothing.
package u3

import c0.q_2

object g_2 {
    @JvmField val b: (q_2, Int) -> Unit = { _, _ -> }
}
