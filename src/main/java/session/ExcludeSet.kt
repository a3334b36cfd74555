/*
 * The items a selection leaves out.
 */
package session

class ExcludeSet(private val items: Set<SelectableItem>) {
    fun contains(item: SelectableItem): Boolean = item in items
}
