/*
 * Maps the cursor between a raw code and its dashed form (a dash after every four characters, as
 * DashGroupTransformation shows it): raw offset 5 of "ABCDEFGH" sits after "ABCD-E", offset 6 of the
 * dashed text; a dashed offset counts only the characters before it that are not the inserted dashes.
 */
package app.text

import androidx.compose.ui.text.input.OffsetMapping

class DashOffsetMapping(private val formatted: String, private val raw: String) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        val clamped = offset.coerceIn(0, raw.length)
        // One dash stands before every full group that the offset has passed, except at the end.
        val dashes = if (clamped == 0) 0 else (clamped - 1) / 4
        return (clamped + dashes).coerceAtMost(formatted.length)
    }

    override fun transformedToOriginal(offset: Int): Int {
        val clamped = offset.coerceIn(0, formatted.length)
        return (clamped - formatted.take(clamped).count { it == '-' }).coerceIn(0, raw.length)
    }
}
