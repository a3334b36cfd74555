/*
 * Requests focus on the given node with the fixed index, storing the nullable result in the shared
 * holder as well as returning it.
 */
package ui.focus

import kotlin.jvm.internal.Ref

// Requests focus on a node with the stored index and keeps the result in the holder.
internal class FocusSearchLambda(val index: Int, val resultHolder: Ref.ObjectRef<Boolean?>) :
    (FocusTargetNode) -> Boolean? {
    override fun invoke(focusTargetNode: FocusTargetNode): Boolean? {
        val result = focusTargetNode.requestFocus(index)
        resultHolder.element = result
        return result
    }
}
