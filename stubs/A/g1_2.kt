// Stand-in for a compiled composable lambda class (obfuscated A.g1_2) whose kind picks its body: kind 9
// is a context menu item's label, the item's (L.d_2) text.
package A

class g1_2(private val kind: Int, private val item: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        when (kind) {
            9 -> (item as L.d_2).b
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
