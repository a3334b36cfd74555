/*
 * A lazy list's key for the item at an index, as the list's items(list, key) builds it: kind 1
 * reads the item at the index from the list and gives back what keyOf makes of it.
 */
package app.backup.ui

class IndexedKeySelector(private val kind: Int, private val keyOf: y4.k_2<*, *>, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (keyOf as (Any?) -> Any)(items[index])
}
