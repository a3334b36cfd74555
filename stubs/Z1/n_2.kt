// Stand-in for a Navigation Compose navigator (obfuscated Z1.n_2): wraps the real navigator; e(entry,
// saveState) pops the back stack down to and including entry (Navigator.popBackStack).
package Z1

import Y1.k_2
import androidx.navigation.Navigator

class n_2(@JvmField val navigator: Navigator<*>) {
    fun e(entry: k_2, saveState: Boolean) = navigator.popBackStack(entry.entry, saveState)
}
