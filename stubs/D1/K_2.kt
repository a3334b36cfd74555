// Stand-in for appcompat's cascading menu popup's delayed submenu switch (obfuscated D1.K_2, a
// Runnable that a hovered item posts): a, b, c and d are the holder, the next showing menu, the item
// and the menu; no cascading menu is built in this app, so running it changes nothing.
package D1

class K_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean
) : Runnable {
    override fun run() {}
}
