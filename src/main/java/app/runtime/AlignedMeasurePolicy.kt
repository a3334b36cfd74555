/*
 * Lays out two groups of children in one row. measurables[0] is the content and measurables[1] is
 * the arrow, and both are measured with the incoming constraints. The width is the gap plus the
 * larger of the content width and the minimum content width, plus the widest arrow. The height is
 * the tallest arrow. The content offset carries across passes: the first pass records it in
 * cachedOffset, and later passes animate from it.
 */
package app.runtime

import O0.C
import O0.e
import O0.h
import O0.m0
import O0.w0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Measures content (first list) and arrow (second list) side by side and
 * animates the content offset when it changes.
 */
class AlignedMeasurePolicy(
    val scope: CoroutineScope,
    val animationSpec: s.c0_2,
) : O0.W {

    /**
     * Created on the first pass that finds cachedOffset already set, starting from that cached
     * value, and reused on every later pass.
     */
    var indicatorState: s.c_2? = null

    /** Offset from the first measure pass; start value of the animation. */
    var cachedOffset: Int? = null

    override fun e(
        measureScope: O0.T_2,
        measurables: List<List<O0.P_2>>,
        constraints: Long,
    ): O0.S_2 {
        val contentMeasurables = measurables[0]
        val arrowMeasurables = measurables[1]

        val contentLayouts = ArrayList<O0.h0_2>(contentMeasurables.size)
        for (index in 0 until contentMeasurables.size) {
            contentLayouts.add(contentMeasurables[index].C(constraints))
        }
        // This is the widest content child, or 0 when there is none. A value of 0 switches the
        // offset below.
        val contentWidth = contentLayouts.maxByOrNull { it.e }?.e ?: 0

        val arrowLayouts = ArrayList<O0.h0_2>(arrowMeasurables.size)
        for (index in 0 until arrowMeasurables.size) {
            arrowLayouts.add(arrowMeasurables[index].C(constraints))
        }
        val arrowWidth = arrowLayouts.maxByOrNull { it.e }?.e
        val arrowHeight = arrowLayouts.maxByOrNull { it.h }?.h ?: 0

        val widest = Math.max(measureScope.m0(Spacing.minContentWidth), contentWidth)
        // Worked example: with a gap of 8, a minimum width of 40, content of 30 and an arrow of 12
        // px, the width is 8 + max(40, 30) + 12 = 60.
        val totalWidth = measureScope.m0(ThemeColors.arrowGap) + widest + (arrowWidth ?: 0)

        // Without content the offset centres the minimum width and the gap.
        val offset = if (contentWidth == 0) {
            // With a gap of 8 and a minimum of 40 px, the offset is -(8 + 40) / 2 = -24. Any
            // content width above 0 gives 0.
            val minWidthPx = measureScope.m0(Spacing.minContentWidth)
            -(measureScope.m0(ThemeColors.arrowGap) + minWidthPx) / 2
        } else {
            0
        }

        val baseOffset = cachedOffset
        if (baseOffset == null) {
            cachedOffset = offset
        } else {
            val animation = indicatorState
                ?: s.c_2(baseOffset, s.d_2.k, null, 12).also { indicatorState = it }
            // An animation toward offset is launched only when the current value differs from it.
            // The returned layout receives offset itself together with this policy.
            if ((animation.e.value as Number).toInt() != offset) {
                scope.launch {
                    animation.c(offset, animationSpec)
                }
            }
        }

        return measureScope.w0(
            totalWidth,
            arrowHeight,
            i4.x_2.e,
            A.q_2(contentLayouts, measureScope, this, offset, arrowLayouts, arrowHeight),
        )
    }
}
