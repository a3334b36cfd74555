// Stand-in for foundation's TextContextMenuBuilderScope (obfuscated K.a_2): a collects the menu's
// components in order (its a(component) adds one); build() gives the menu's data.
package K

class a_2 {
    @JvmField val a = Components()

    class Components {
        @JvmField val list = ArrayList<L.b_2>()

        fun a(component: L.b_2) {
            list.add(component)
        }
    }

    fun build(): L.c_2 = L.c_2(a.list.toList())
}
