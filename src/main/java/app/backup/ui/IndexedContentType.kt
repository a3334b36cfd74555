/*
 * A lazy list's content type for the item at an index, as the list's items(list) builds it when no
 * content type is given: kind 1 reads the item at the index and gives back null, so every row is of
 * one type.
 */
package app.backup.ui

class IndexedContentType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
