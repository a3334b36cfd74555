// Stand-in for a compiled one-argument predicate (obfuscated C.i) whose kind picks the test; the
// files build only kind 2: whether an action registry's (owner, actions) entry belongs to the
// captured owner, matched by identity as ActionRegistry matches owners.
package C

class i(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = (entry as Pair<*, *>).first === captured
}
