// Stand-in for emoji2's EmojiTextWatcher (obfuscated Q1.i): i is whether it is enabled, h its
// init callback, e its text; a processes the text once emoji are loaded (load state 1).
package Q1

class i {
    @JvmField var i: Boolean = true
    @JvmField var h: Any? = null
    @JvmField var e: Any? = null

    companion object {
        @JvmStatic
        fun a(text: Any?, loadState: Int) {}
    }
}
