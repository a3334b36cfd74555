// Stand-in for Navigation's NavigatorState (obfuscated Y1.m_2): a is the lock its back stack is
// rewritten under, b the back stack.
package Y1

import kotlinx.coroutines.flow.MutableStateFlow

class m_2(@JvmField val b: MutableStateFlow<List<k_2>>) {
    @JvmField val a = Any()
}
