// Stand-in for foundation's TextContextMenuData (obfuscated L.c_2): a is the menu's components, in order.
package L

class c_2(@JvmField val a: List<b_2>)
