// Stand-in for a compiled composable lambda of material3 (obfuscated Z.i0_2) whose kind picks what it
// draws inside an AnimatedVisibility (the scope, the composer as c0.q_2, the changed flags). Only
// kind 4 is built, by a row block no screen of the app composes; the call gives no hint of its
// content, so it draws nothing.
package Z

import c0.q_2

class i0_2(private val kind: Int) : (Any?, q_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: q_2, changed: Int) {
    }
}
