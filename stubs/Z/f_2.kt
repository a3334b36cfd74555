// Stand-in for a material3 composable lambda class (obfuscated Z.f_2) whose kind picks the body:
// kind 2 draws an item's main content (the second slot beside it is drawn separately).
package Z

import c0.q_2
import k0.d_2

class f_2(private val second: Any?, private val body: d_2, private val kind: Int) : y4.n_2<q_2, Int, Unit> {
    override fun invoke(composer: q_2, changed: Int) {
        when (kind) {
            2 -> body.invoke(composer, changed)
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
