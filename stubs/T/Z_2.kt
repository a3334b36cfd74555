// Stand-in for foundation's text field selection manager (obfuscated T.Z_2, the internal
// TextFieldSelectionManager), over the real text field value, offset mapping and layout: b maps
// text offsets into the shown text, d is the field's state with its layout (null before the
// first layout), r the handle being dragged, i() the drag position, m() the shown text and n()
// the field value. k() and j() say whether the field is enabled and editable, f is its visual
// transformation, h its clipboard (null when it has none) and x whether the clipboard holds text;
// d(cancelSelection) copies the selection, f() cuts it, p() pastes, selectAll() selects the whole
// text and requestAutofill() asks the platform to fill the field. Edits go to onValueChange.
package T

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class Z_2(
    @JvmField val b: Mapping,
    @JvmField var d: FieldState?,
    @JvmField val r: State<I.O_2?>,
    private val dragPosition: () -> w0.b_2?,
    private val fieldValue: () -> TextFieldValue,
) {
    fun i(): w0.b_2? = dragPosition()

    fun m(): b1.g_2? = b1.g_2(fieldValue().annotatedString)

    fun n(): g1.y_2 = g1.y_2(fieldValue())

    @JvmField var enabled: Boolean = true
    @JvmField var editable: Boolean = true
    @JvmField var f: Any? = null
    @JvmField var h: ClipboardManager? = null
    @JvmField var onValueChange: (TextFieldValue) -> Unit = {}
    @JvmField var requestAutofill: () -> Unit = {}

    fun k(): Boolean = enabled

    fun j(): Boolean = editable

    val x: State<Any?> get() = mutableStateOf(h?.hasText() == true)

    /** Copies the selected text; cancelSelection collapses the selection to its end afterwards. */
    fun d(cancelSelection: Boolean) {
        val value = fieldValue()
        if (value.selection.collapsed) return
        h?.setText(value.annotatedString.subSequence(value.selection.min, value.selection.max))
        if (cancelSelection) onValueChange(value.copy(selection = TextRange(value.selection.max)))
    }

    /** Pastes the clipboard's text over the selection, leaving the cursor after it. */
    fun p() {
        val value = fieldValue()
        val pasted = h?.getText() ?: return
        val text = AnnotatedString(value.text.substring(0, value.selection.min)) + pasted +
            AnnotatedString(value.text.substring(value.selection.max))
        onValueChange(TextFieldValue(text, TextRange(value.selection.min + pasted.length)))
    }

    /** Cuts the selected text to the clipboard. */
    fun f() {
        val value = fieldValue()
        if (value.selection.collapsed) return
        h?.setText(value.annotatedString.subSequence(value.selection.min, value.selection.max))
        val text = value.text.removeRange(value.selection.min, value.selection.max)
        onValueChange(TextFieldValue(text, TextRange(value.selection.min)))
    }

    fun selectAll() {
        val value = fieldValue()
        onValueChange(value.copy(selection = TextRange(0, value.text.length)))
    }

    /** OffsetMapping; r is originalToTransformed. */
    class Mapping(private val mapping: OffsetMapping) {
        fun r(offset: Int): Int = mapping.originalToTransformed(offset)
    }

    /** The field's state: a.a is its text, d() its layout. */
    class FieldState(@JvmField val a: Text, private val layout: () -> Layout?) {
        fun d(): Layout? = layout()
    }

    class Text(@JvmField val a: b1.g_2?)

    /** The field's layout: d maps a field position into the text's own, a is the text layout. */
    class Layout(result: TextLayoutResult, private val toText: (Long) -> Long) {
        @JvmField val a = Result(result)

        fun d(offset: Long): Long = toText(offset)
    }

    /** TextLayoutResult: b its paragraphs, d and e a line's left and right. */
    class Result(private val result: TextLayoutResult) {
        @JvmField val b = Paragraphs(result.multiParagraph)

        fun d(line: Int): Float = result.getLineLeft(line)

        fun e(line: Int): Float = result.getLineRight(line)
    }

    /** MultiParagraph: d the line of an offset, f a line's top and b its bottom. */
    class Paragraphs(private val paragraphs: MultiParagraph) {
        fun d(offset: Int): Int = paragraphs.getLineForOffset(offset)

        fun f(line: Int): Float = paragraphs.getLineTop(line)

        fun b(line: Int): Float = paragraphs.getLineBottom(line)
    }
}
