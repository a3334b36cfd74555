// Stand-in for emoji2's init callback that sets a loaded state (obfuscated j1.g_2): run sets
// loaded to true.
package j1

class g_2(private val loaded: Any?, private val holder: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (loaded as? androidx.compose.runtime.MutableState<Any?>)?.value = true
    }
}
