// Stand-in for Compose foundation's TextFieldPreparedSelection (renamed editing.EditCursorScope;
// internal to the library): the field's value, its selection packed as a TextRange (start in the
// high 32 bits, end in the low ones) and the word and line offsets around the cursor, read from the
// text layout (null when there is no layout, as in the library).
package editing

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

class EditCursorScope(val state: TextFieldValue, val layoutResult: TextLayoutResult?) {
    val selection: Long
        get() = (state.selection.start.toLong() shl 32) or (state.selection.end.toLong() and 0xffffffffL)

    private val cursor: Int
        get() = state.selection.end

    private fun charOffset(layout: TextLayoutResult, offset: Int): Int =
        offset.coerceAtMost(layout.layoutInput.text.length - 1).coerceAtLeast(0)

    fun previousWordOffset(): Int? {
        val layout = layoutResult ?: return null
        var offset = cursor
        while (offset > 0) {
            val word = layout.getWordBoundary(charOffset(layout, offset))
            if (word.start < offset) return word.start
            offset--
        }
        return 0
    }

    fun nextWordOffset(): Int? {
        val layout = layoutResult ?: return null
        val length = state.text.length
        var offset = cursor
        while (offset < length) {
            val word = layout.getWordBoundary(charOffset(layout, offset))
            if (word.end > offset) return word.end
            offset++
        }
        return length
    }

    fun previousLineOffset(): Int? {
        val layout = layoutResult ?: return null
        return layout.getLineStart(layout.getLineForOffset(cursor))
    }

    fun nextLineOffset(): Int? {
        val layout = layoutResult ?: return null
        return layout.getLineEnd(layout.getLineForOffset(cursor), visibleEnd = true)
    }
}
