// Stand-in for foundation's ContextMenuScope (obfuscated v.d_2; the real one is internal): a holds
// the menu's entries in order; b(scope, label, leadingIcon, onClick, mask) adds an item (its label a
// composable giving the text, its icon a composable taking the icon colour, or null).
package v

class d_2 {
    @JvmField val a = ArrayList<Any?>()

    class Item(@JvmField val label: Any?, @JvmField val leadingIcon: Any?, @JvmField val onClick: () -> Any?)

    companion object {
        @JvmStatic
        fun b(scope: d_2, label: Any?, leadingIcon: Any?, onClick: () -> Any?, mask: Int) {
            scope.a.add(Item(label, leadingIcon, onClick))
        }
    }
}
