// Stand-in for foundation's LegacyTextFieldState (obfuscated I.b0_2; the real class is internal): the
// text field's state. b() says whether the field has focus, d its EditProcessor, v the value-change
// callback, w the IME-action callback and e its input session. s and t are whether the selection
// handle is shown for the start and for the end of the selection. For drawing: d() is its layout
// (null before the first layout; its a is the TextLayoutResult, a b1.K_2), A and B the highlight
// ranges (states of boxed b1.M_2), y the highlight paint and z its packed colour, and x the keyboard
// action runner (x.h.r.b(imeAction) runs the IME action and says whether it was handled).
package I

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextLayoutResult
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

    /** A field whose selection handles show as s and t say; its own EditProcessor, no callbacks. */
    constructor(s: c0.X<Boolean>, t: c0.X<Boolean>) : this(EditProcessor(), {}, {}) {
        this.s = s
        this.t = t
    }

    fun d(): Layout? = layout()?.let { Layout(b1.K_2(it)) }

    @JvmField val x = ActionRunner(runAction)

    @JvmField var hasFocus: Boolean = false
    @JvmField var e: g1.D_2? = null
    @JvmField var s: c0.X<Boolean> = c0.g0_2(false, structuralEqualityPolicy())
    @JvmField var t: c0.X<Boolean> = c0.g0_2(false, structuralEqualityPolicy())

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
    class Layout(@JvmField val a: b1.K_2)
}
