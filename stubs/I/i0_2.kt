// Stand-in for foundation's text context menu items (obfuscated I.i0_2): each has its key e, its
// label's string resource h and its icon attribute i.
package I

enum class i0_2(@JvmField val e: Any, @JvmField val h: Int, @JvmField val i: Int) {
    Autofill("Autofill", android.R.string.autofill, 0),
}
