// Stand-in for a material3 composable lambda class (obfuscated Z.d_2) whose kind picks the body:
// kind 2 draws the content it holds.
package Z

import c0.q_2

class d_2(private val kind: Int, private val content: Function2<q_2, Int, Unit>) : y4.n_2<q_2, Int, Unit> {
    override fun invoke(composer: q_2, changed: Int) {
        when (kind) {
            2 -> content.invoke(composer, changed)
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
