// Stand-in for Compose foundation's text break helpers (StringHelpers, renamed input.InputSupport):
// emojiProcessor is EmojiCompat once it has loaded (null before), previousBoundary its emoji start
// (-1 when none); nextCodePointOffset is the offset after the code point (or emoji) at offset, -1 at
// the end of the text. SelectionHandles, the text selection's handles in compiled form, draws a
// handle (in the selection colors' handle color) where each of the selection's handles stands.
package input

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.emoji2.text.EmojiCompat
import editing.SelectionState

object InputSupport {
    class EmojiProcessor(private val compat: EmojiCompat) {
        fun previousBoundary(text: CharSequence, index: Int): Int = compat.getEmojiStart(text, index)

        fun nextBoundary(text: CharSequence, index: Int): Int = compat.getEmojiEnd(text, index)
    }

    @JvmStatic
    fun emojiProcessor(): EmojiProcessor? =
        if (EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiProcessor(EmojiCompat.get())
        } else {
            null
        }

    @JvmStatic
    fun nextCodePointOffset(offset: Int, text: CharSequence): Int {
        if (offset >= text.length) return -1
        val emojiEnd = emojiProcessor()?.nextBoundary(text, offset) ?: -1
        return if (emojiEnd != -1) emojiEnd else Character.offsetByCodePoints(text, offset, 1)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SelectionHandles(selection: SelectionState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val color = LocalTextSelectionColors.current.handleColor
            Canvas(Modifier) {
                val radius = 11.dp.toPx()
                selection.startHandle?.let { drawCircle(color, radius, it) }
                selection.endHandle?.let { drawCircle(color, radius, it) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
