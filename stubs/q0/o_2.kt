// Stand-in for Compose's Modifier.Companion, the empty modifier (obfuscated q0.o_2); a is its one
// instance.
package q0

import androidx.compose.ui.Modifier

class o_2 private constructor() : r_2(Modifier) {
    companion object {
        @JvmField val a = o_2()
    }
}
