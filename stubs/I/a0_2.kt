// Stand-in for foundation's KeyboardOptions (obfuscated I.a0_2), built as the compiled call builds it:
// capitalization, keyboard type and IME action as their int values, then the default mask (bit 0
// capitalization, 2 keyboard type, 3 IME action; a set bit takes the default). options is the real
// KeyboardOptions.
package I

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class a0_2(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField val options: KeyboardOptions = KeyboardOptions.Default.copy(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else CAPITALIZATIONS.getValue(capitalization),
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else TYPES.getValue(keyboardType),
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else ACTIONS.getValue(imeAction),
    )

    internal companion object {
        // The ints the library's value classes hold.
        val CAPITALIZATIONS = mapOf(
            -1 to KeyboardCapitalization.Unspecified, 0 to KeyboardCapitalization.None,
            1 to KeyboardCapitalization.Characters, 2 to KeyboardCapitalization.Words, 3 to KeyboardCapitalization.Sentences,
        )
        val TYPES = mapOf(
            0 to KeyboardType.Unspecified, 1 to KeyboardType.Text, 2 to KeyboardType.Ascii, 3 to KeyboardType.Number,
            4 to KeyboardType.Phone, 5 to KeyboardType.Uri, 6 to KeyboardType.Email, 7 to KeyboardType.Password,
            8 to KeyboardType.NumberPassword, 9 to KeyboardType.Decimal,
        )
        val ACTIONS = mapOf(
            -1 to ImeAction.Unspecified, 0 to ImeAction.None, 1 to ImeAction.Default, 2 to ImeAction.Go, 3 to ImeAction.Search,
            4 to ImeAction.Send, 5 to ImeAction.Previous, 6 to ImeAction.Next, 7 to ImeAction.Done,
        )
    }
}
