// Stand-in for a compiled predicate lambda (obfuscated C.i) whose kind picks what it matches;
// kind 2 answers whether an action registry entry (owner, actions) belongs to the captured owner.
package C

class i(private val kind: Int, private val owner: Any?) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = (entry as Pair<*, *>).first === owner
}
