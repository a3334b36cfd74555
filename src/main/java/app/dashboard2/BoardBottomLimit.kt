/*
 * The lowest y, in root pixels, that a dragged tile may reach before it overflows the board
 * (DragPositionUpdater): DashboardState's process-wide maxHeight, which stays at Float.MAX_VALUE
 * (no limit) until the screen around the board sets it.
 */
package app.dashboard2

import androidx.compose.runtime.MutableFloatState

val boardBottomLimit: MutableFloatState get() = DashboardState.maxHeight
