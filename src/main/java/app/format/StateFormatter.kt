/*
 * Text helper of the compiled value classes' toString: appendClosing appends the last field and
 * the closing character to the builder and returns the text.
 */
package app.format

object StateFormatter {
    /** "NetworkState(isConnected=true, …, isNotRoaming=" with true and ')' gives "…=true)". */
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Boolean, closing: Char): String =
        builder.append(value).append(closing).toString()

    /** The same for an Int last field ("ConstraintsNotMet(reason=" with 3 and ')' gives "…=3)"). */
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Int, closing: Char): String =
        builder.append(value).append(closing).toString()
}
