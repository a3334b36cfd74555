// Stand-in for Compose's TextFieldValue (obfuscated g1.y_2): wraps the real value; b is its
// selection packed into a long (start high, end low) and c its composition range, null when none.
package g1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class y_2(@JvmField val value: TextFieldValue) {
    @JvmField val b: Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

    val c: TextRange? = value.composition
}
