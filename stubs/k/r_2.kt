// Stand-in for appcompat's SubMenuBuilder (obfuscated k.r_2): v is its parent menu; v.j() the root
// menu, whose c(allMenusAreClosing) closes it.
package k

class r_2(@JvmField val v: Parent) : h_2() {
    class Parent(private val root: Root) {
        fun j(): Root = root
    }

    open class Root : h_2() {
        open fun c(allMenusAreClosing: Boolean) {}
    }
}
