// Stand-in for Navigation Compose's ComposeNavigator (obfuscated Z1.i): c is its pop flag, true
// while the navigator is popping the back stack (the real one is internal to navigation-compose).
package Z1

import androidx.compose.runtime.State

class i(@JvmField val c: State<Boolean>)
