// Stand-in for Compose foundation's PagerState(currentPage, currentPageOffsetFraction, pageCount)
// (renamed app.pager.PagerPosition): the real pager state.
package app.pager

import androidx.compose.foundation.pager.PagerState

fun PagerPosition(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Int): PagerState =
    PagerState(currentPage, currentPageOffsetFraction, pageCount)
