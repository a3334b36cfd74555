// Stand-in for foundation's text toolbar item keys (obfuscated L.e_2): a cut, b copy, c paste and d
// select all.
package L

object e_2 {
    @JvmField val a: Any = "Cut"
    @JvmField val b: Any = "Copy"
    @JvmField val c: Any = "Paste"
    @JvmField val d: Any = "SelectAll"
}
