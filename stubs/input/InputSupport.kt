// Stand-in for Compose foundation's text break helpers (StringHelpers, renamed input.InputSupport):
// emojiProcessor is EmojiCompat once it has loaded (null before), previousBoundary its emoji start
// (-1 when none); nextCodePointOffset is the offset after the code point (or emoji) at offset, -1 at
// the end of the text.
package input

import androidx.emoji2.text.EmojiCompat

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
}
