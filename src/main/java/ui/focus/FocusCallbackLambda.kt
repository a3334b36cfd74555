/*
 * The two companion instances have modes 0 and 1 and ignore their argument, while the one-argument
 * constructor gives mode 2, which invalidates the node passed in.
 */
package ui.focus

import kotlin.jvm.internal.Lambda

// Shared callbacks: modes 0 and 1 do nothing, any other mode invalidates the given node.
class FocusCallbackLambda(arity: Int, val mode: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    constructor(arity: Int) : this(arity, 2)

    /**
     * Any mode other than 0 or 1 requires a FocusTargetNode argument, or the cast throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> Unit
        1 -> Unit
        else -> (p1 as FocusTargetNode).invalidateFocus()
    }

    companion object {
        val ZERO_CASE = FocusCallbackLambda(1, 0)
        val ONE_CASE = FocusCallbackLambda(1, 1)
    }
}
