/*
 * Converts edge coordinates into an origin plus width and height for a ViewStructure.
 */
package app.ui.layout

import android.view.ViewStructure
import kotlin.jvm.functions.Function4

/**
 * Writes bounds given as left, top, right, bottom into [structure]
 * via `ViewStructure.setDimens` as position and size.
 */
internal class StructureBoundsSetter(
    private val structure: ViewStructure
) : Function4<Int, Int, Int, Int, Unit> {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        // Scroll offsets are passed as 0; for example, edges 10, 20, 110, 70 give width 100 and
        // height 50.
        structure.setDimens(left, top, 0, 0, right - left, bottom - top)
    }
}
