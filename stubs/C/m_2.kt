// Stand-in for a compiled restart body (obfuscated C.m_2) whose kind picks the composable it
// recomposes with the arguments it holds: kind 3 is ProfileScreens.infoRow(label, value); the
// caller's changed is passed on with bit 1 set, marking a forced recomposition.
package C

import app.profile.ProfileScreens
import c0.q_2

class m_2(private val first: Any?, private val second: Any?, private val changed: Int, private val kind: Int) : y4.n_2<q_2, Int, Unit> {
    override fun invoke(composer: q_2, ignored: Int) {
        when (kind) {
            3 -> ProfileScreens.infoRow(first as String, second as String?, composer, changed or 1)
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
