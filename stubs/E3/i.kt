// Stand-in for material3's ModalNavigationDrawer dismiss action (obfuscated E3.i, a compiled lambda):
// closes the drawer in the given scope and reports the action handled.
package E3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class i(private val drawerState: Z.E0_2, private val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { drawerState.b() }
        return true
    }
}
