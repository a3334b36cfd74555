// Stand-in for foundation's TextFieldPreparedSelection (obfuscated T.P_2; the real class is
// internal): a key command's view of the field's value. h is the value, g its text (b1.g_2), f the
// selection packed in a long (start high, end low) as the command moves it, e the cached horizontal
// position (its a, cleared by moves that are not vertical), c and i the layout that line and page
// moves use (null before the first layout). q(start, end) sets the selection; i() and m() move one
// character left or right, d() and e() give the next and previous word's offset, j() and l() move to
// the next or previous paragraph, o() and n() to the line's start or end, g(layout, lines) and
// h(layout, pages) give the offset that many lines or pages away, p() turns the move into a selection
// from where the selection started, f() says whether the text runs left to right, and a(command)
// deletes the selection, or else runs the command (the command builds its edit from this view).
package T

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import java.text.BreakIterator

class P_2(@JvmField val h: g1.y_2, private val layout: TextLayoutResult?) {
    @JvmField val g: b1.g_2 = h.a

    @JvmField var f: Long = h.b

    @JvmField val e = CachedX()

    @JvmField val c: TextLayoutResult? = layout

    @JvmField val i: TextLayoutResult? = layout

    private val original = h.b

    class CachedX {
        @JvmField var a: Float? = null
    }

    private val text: String get() = g.h

    val start: Int get() = (f shr 32).toInt()

    val end: Int get() = f.toInt()

    fun q(start: Int, end: Int) {
        f = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }

    private fun collapseAt(offset: Int) = q(offset, offset)

    fun f(): Boolean = layout?.getParagraphDirection(end.coerceAtMost(maxOf(text.length - 1, 0)))?.name != "Rtl"

    fun precedingCharacter(): Int? =
        BreakIterator.getCharacterInstance().let { it.setText(text); it.preceding(end.coerceIn(0, text.length)) }
            .takeIf { it != BreakIterator.DONE }

    fun nextCharacter(): Int? =
        BreakIterator.getCharacterInstance().let { it.setText(text); it.following(end.coerceIn(0, text.length)) }
            .takeIf { it != BreakIterator.DONE }

    fun i() {
        e.a = null
        (if (f()) precedingCharacter() else nextCharacter())?.let { collapseAt(it) }
    }

    fun m() {
        e.a = null
        (if (f()) nextCharacter() else precedingCharacter())?.let { collapseAt(it) }
    }

    fun d(): Int? {
        val words = BreakIterator.getWordInstance().also { it.setText(text) }
        var offset = words.following(end.coerceIn(0, text.length))
        while (offset != BreakIterator.DONE && offset < text.length && !text[offset - 1].isLetterOrDigit()) {
            offset = words.next()
        }
        return if (offset == BreakIterator.DONE) text.length else offset
    }

    fun e(): Int? {
        val words = BreakIterator.getWordInstance().also { it.setText(text) }
        var offset = words.preceding(end.coerceIn(0, text.length))
        while (offset != BreakIterator.DONE && offset > 0 && !text[offset].isLetterOrDigit()) {
            offset = words.previous()
        }
        return if (offset == BreakIterator.DONE) 0 else offset
    }

    fun lineStart(): Int = text.lastIndexOf('\n', (end - 1).coerceAtLeast(-1)).let { if (it < 0) 0 else it + 1 }.coerceAtMost(end)

    fun lineEnd(): Int = text.indexOf('\n', end).let { if (it < 0) text.length else it }

    fun j() {
        e.a = null
        val next = text.indexOf('\n', end)
        collapseAt(if (next < 0 || next == end && end == text.length) text.length else if (next == end) lineEndAfter(next + 1) else next)
    }

    private fun lineEndAfter(from: Int) = text.indexOf('\n', from).let { if (it < 0) text.length else it }

    fun l() {
        e.a = null
        val before = (end - 1).coerceAtLeast(0)
        val previous = text.lastIndexOf('\n', (before - 1).coerceAtLeast(-1))
        collapseAt(if (end == 0) 0 else if (previous < 0) 0 else previous + 1)
    }

    fun o() {
        e.a = null
        collapseAt(lineStart())
    }

    fun n() {
        e.a = null
        collapseAt(lineEnd())
    }

    fun g(layout: TextLayoutResult, lines: Int): Int {
        val line = layout.getLineForOffset(end) + lines
        if (line < 0) return 0
        if (line >= layout.lineCount) return text.length
        val x = e.a ?: layout.getHorizontalPosition(end, true).also { e.a = it }
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2
        return layout.getOffsetForPosition(Offset(x, y))
    }

    /** The whole laid-out text is the page: a page up goes to its start, a page down to its end. */
    fun h(layout: TextLayoutResult, pages: Int): Int = g(layout, pages * layout.lineCount)

    fun p() {
        q((original shr 32).toInt(), end)
    }

    fun a(command: (Any?) -> Any?): List<Any?>? =
        if (start == end) (command(this))?.let { listOf(it) } else listOf(g1.a_2("", 0))
}
