// Stand-in for the session a context menu item's action is given (obfuscated L.g_2): holds the value;
// close() closes the menu, through the callback the menu gave it.
package L

class g_2(@JvmField val value: Any?) {
    @JvmField var onClose: () -> Unit = {}

    fun close() = onClose()
}
