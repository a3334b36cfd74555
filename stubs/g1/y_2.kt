// Stand-in for Compose's TextFieldValue (obfuscated g1.y_2): wraps the real value; b is its
// selection packed into a long (start high, end low), c its composition range (null when none) and a
// its text (b1.g_2); the companion's a is copy(text, selection) in its compiled defaults form.
package g1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class y_2(@JvmField val value: TextFieldValue) {
    @JvmField val b: Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

    val c: TextRange? = value.composition

    @JvmField val a = b1.g_2(value.annotatedString)

    companion object {
        /** copy(text, selection): the composition is kept unless mask bit 4 is clear. */
        @JvmStatic
        fun a(value: y_2, text: b1.g_2, selection: Long, mask: Int): y_2 =
            y_2(
                TextFieldValue(
                    text.string,
                    TextRange((selection shr 32).toInt(), selection.toInt()),
                    if (mask and 4 != 0) value.value.composition else null,
                ),
            )
    }
}
