/*
 * Receives four edge coordinates as a callback, wraps them in a new Rect and passes it, with the
 * owner's snapshot and this fixed index, to notifyViewEntered2.
 */
package app.ui.layout

import android.graphics.Rect
import kotlin.jvm.functions.Function4

/**
 * Reports the bounds of the child at [index] to the autofill manager of [owner].
 */
internal class BoundsCallback(
    private val owner: BackupFiles,
    private val index: Int
) : Function4<Int, Int, Int, Int, Unit> {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        val rect = Rect(left, top, right, bottom)
        owner.autofillManager.notifyViewEntered2(owner.snapshot, index, rect)
    }
}
