// Stand-in for Navigation Compose's ComposeNavigator (obfuscated Z1.i): c is its pop flag, true
// while the navigator is popping the back stack (the real one is internal to navigation-compose).
// b() is its navigator state, whose c(entry) marks the entry's transition complete on the real
// navigator.
package Z1

import Y1.k_2
import androidx.compose.runtime.State
import androidx.navigation.compose.ComposeNavigator

class i(@JvmField val c: State<Boolean>, @JvmField val navigator: ComposeNavigator) {
    fun b(): NavigatorState = NavigatorState(navigator)

    /** The navigator's state: c marks an entry's transition complete. */
    class NavigatorState(private val navigator: ComposeNavigator) {
        fun c(entry: k_2) = navigator.onTransitionComplete(entry.entry)
    }
}
