// Stand-in for a compiled one-argument lambda of Compose's foundation (obfuscated T.e0_2) that
// wraps a no-argument function: invoked with any argument (a completion's cause, a checkbox's new
// value), it calls the wrapped function. The kind is the compiled lambda's; callers pass 2 and 10.
package T

@Suppress("UNUSED_PARAMETER")
class e0_2(kind: Int, private val action: () -> Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        action()
    }
}
