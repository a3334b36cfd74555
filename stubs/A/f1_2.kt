// Stand-in for a compiled DisposableEffect body (obfuscated A.f1_2) whose kind picks what it does:
// kind 21 holds nothing and gives back the project's NoOpDisposable, so leaving releases nothing;
// kind 7 is a lazy list's item key, a bottom bar button's buttonId.
package A

import app.profile.NoOpDisposable
import room.bottombar.BottomBarButtonEntity

class f1_2(private val kind: Int) : y4.k_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? =
        when (kind) {
            21 -> NoOpDisposable()
            7 -> (scope as BottomBarButtonEntity).buttonId
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
