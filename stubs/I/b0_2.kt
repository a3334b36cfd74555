// Stand-in for foundation's LegacyTextFieldState (obfuscated I.b0_2; the real class is internal): the
// text field's state. b() says whether the field has focus, d its EditProcessor, v the value-change
// callback, w the IME-action callback and e its input session. For drawing: d() is its layout (null
// before the first layout; its a is the TextLayoutResult), A and B the highlight ranges (states of
// boxed b1.M_2), y the highlight paint and z its packed colour, and x the keyboard action runner
// (x.h.r.b(imeAction) runs the IME action and says whether it was handled).
package I

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

class b0_2(
    @JvmField val d: EditProcessor,
    @JvmField val v: (TextFieldValue) -> Unit,
    @JvmField val w: (ImeAction) -> Unit,
    private val layout: () -> TextLayoutResult?,
    @JvmField val A: State<Any?>,
    @JvmField val B: State<Any?>,
    @JvmField val y: x0.r_2.Paint,
    @JvmField val z: Long,
    runAction: (Int) -> Boolean,
) {
    /** A field over its EditProcessor: not laid out yet, no highlights; an IME action goes to w. */
    constructor(d: EditProcessor, v: (TextFieldValue) -> Unit, w: (ImeAction) -> Unit) : this(
        d, v, w, { null }, mutableStateOf(b1.M_2(0L)), mutableStateOf(b1.M_2(0L)),
        x0.r_2.Paint(androidx.compose.ui.graphics.Paint()), 16L,
        { action -> w(a0_2.ACTIONS.getValue(action)); true },
    )

    /** A field drawn over its layout: its own EditProcessor; an IME action goes to runAction. */
    constructor(
        layout: () -> TextLayoutResult?,
        A: State<Any?>,
        B: State<Any?>,
        y: x0.r_2.Paint,
        z: Long,
        runAction: (Int) -> Boolean,
    ) : this(
        EditProcessor(), {}, { action -> runAction(a0_2.ACTIONS.entries.first { it.value == action }.key) },
        layout, A, B, y, z, runAction,
    )

    fun d(): Layout? = layout()?.let { Layout(Result(it)) }

    @JvmField val x = ActionRunner(runAction)

    @JvmField var hasFocus: Boolean = false
    @JvmField var e: g1.D_2? = null

    fun b(): Boolean = hasFocus

    class ActionRunner(runAction: (Int) -> Boolean) {
        @JvmField val h = Actions(runAction)
    }

    class Actions(runAction: (Int) -> Boolean) {
        @JvmField val r = Runner(runAction)
    }

    class Runner(private val runAction: (Int) -> Boolean) {
        fun b(imeAction: Int): Boolean = runAction(imeAction)
    }

    /** TextLayoutResultProxy: a is the layout result. */
    class Layout(@JvmField val a: Result)

    /**
     * TextLayoutResult: a its input, b its paragraphs, c its size packed (width high, height low),
     * h(start, end) getPathForRange.
     */
    class Result(@JvmField val result: TextLayoutResult) {
        @JvmField val a = Input(result)

        @JvmField val b = Paragraphs(result.multiParagraph)

        @JvmField val c: Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)

        fun h(start: Int, end: Int): Path = result.getPathForRange(start, end)
    }

    /** TextLayoutInput: b its style, f its overflow (1 clip, 2 ellipsis, 3 visible). */
    class Input(result: TextLayoutResult) {
        @JvmField val b = Style(result.layoutInput.style)

        @JvmField val f: Int = result.layoutInput.overflow.toString().let {
            when (it) {
                "Clip" -> 1
                "Ellipsis" -> 2
                "Visible" -> 3
                else -> 0
            }
        }
    }

    /** TextStyle: a its span style, b() its packed background colour. */
    class Style(style: TextStyle) {
        @JvmField val a = b1.F_2(style.toSpanStyle())

        private val background = style.background.value.toLong()

        fun b(): Long = background
    }

    /** MultiParagraph: d its width, e its height, c whether it went past its line limit. */
    class Paragraphs(@JvmField val paragraph: MultiParagraph) {
        @JvmField val d: Float = paragraph.width

        @JvmField val e: Float = paragraph.height

        @JvmField val c: Boolean = paragraph.didExceedMaxLines
    }
}
