/*
 * Lays out tiles on a four-column board and, while a tile is selected and a target cell is set,
 * re-packs the others around it. Cell sizes come from the available width and the density. The
 * board draws a GridOverlay behind itself and places each tile at an animated offset, while the
 * dragged tile follows dragOffset instead. When extraRow is true, each tile also gets a full-size
 * drag layer. That layer wires TileDragStart, DragPositionUpdater and TileDragEnd to shared
 * states, so selectedCell written during a drag triggers the next re-pack.
 */
package app.dashboard2

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import drag.TileDragStart
import edit.TileDragEnd
import tilelayout.packTiles
import kotlin.math.roundToInt

/**
 * Core layout logic for tile board: computes tile positions and sizes and places the tiles.
 */
class TileBoard(
    private val density: Density,
    private val extraRow: Boolean,
    private val onTap: () -> Unit,
    private val tiles: ArrayList<PlacedTile>,
    private val selectedKey: MutableState<String?>,
    private val selectedCell: MutableState<Pair<Int, Int>?>,
    private val boardTop: MutableState<Float>,
    private val dragOffset: MutableState<Offset>,
    private val overflowState: MutableState<Boolean>,
    private val itemContent: @Composable (PlacedTile) -> Unit,
    private val tilesState: MutableState<List<PlacedTile>>,
    private val targetCellState: MutableState<Pair<Int, Int>?>,
    private val onOverflowChange: MutableState<(Boolean) -> Unit>,
    private val autoScrollState: MutableState<Boolean>,
    private val autoScrollTarget: MutableState<Float>,
    private val touchOffset: MutableState<Offset>
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val columnGap = with(density) { TileColumnGap.toPx() }
        val rowGap = with(density) { TileRowGap.toPx() }
        // Three gaps separate four equal columns. A maxWidth of 1000 with a 16 px gap gives
        // cellWidth (1000 - 48) / 4 = 238.
        val cellWidth = (scope.constraints.maxWidth - 3 * columnGap) / 4
        val cellHeight = with(density) { TileHeight.toPx() }
        val columnStep = cellWidth + columnGap
        val rowStep = cellHeight + rowGap

        val sel = selectedKey.value
        val cell = selectedCell.value
        val grid = if (sel != null && cell != null) {
            // The dragged tile sorts before all others; the rest keep row-major order.
            packTiles(
                tiles.map { t ->
                    if (t.key == sel)
                        // The other tiles get a position of row * 10 + column. Row 2, column 3
                        // gives 23, and this stays row-major because columns never reach 10.
                        TileInput(t.key, t.page, cell.first, cell.second, t.width, t.height, Int.MIN_VALUE)
                    else
                        TileInput(t.key, t.page, t.column, t.row, t.width, t.height, t.row * 10 + t.column)
                }
            )
        } else tiles
        // The drag-end handler is remembered without grid as a key, so this state lets it read the
        // latest packed grid when the drag finishes.
        val latestGrid = rememberUpdatedState(grid)

        // The row count is the lowest tile bottom edge plus one spare row when extraRow is set.
        // Tiles ending at row 4 give 5 rows. The board is never shorter than 3 rows.
        val maxRow = (grid.maxOfOrNull { it.row + it.height } ?: 0)
        val rowCount = maxRow + if (extraRow) 1 else 0
        val boardHeight = (rowCount.coerceAtLeast(3) * rowStep).roundToInt()
        val dotColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.6f)
        // Swings between -0.6 and 0.6 every 320 ms and reverses each cycle. It is fed to
        // TileGraphicsLayer as rotation for unpressed tiles when extraRow is set.
        val transition = rememberInfiniteTransition()
        val wiggle = transition.animateFloat(
            initialValue = -0.6f,
            targetValue = 0.6f,
            animationSpec = infiniteRepeatable(tween(320), RepeatMode.Reverse)
        )

        val boardModifier = Modifier
            .fillMaxWidth()
            .height(with(density) { boardHeight.toDp() })
            .drawBehind(
                remember(extraRow, grid, rowCount, dotColor, columnStep, cellWidth, rowStep, cellHeight) {
                    GridOverlay(extraRow, grid, rowCount, dotColor, columnStep, cellWidth, rowStep, cellHeight)
                }
            )
            .onGloballyPositioned { boardTop.value = it.positionInRoot().y }
            .pointerInput(Unit) { detectTapGestures(onTap = { onTap() }) }

        Box(boardModifier) {
            for (t in grid) {
                // Keying by tile key keeps each tile's offset animation with that tile when the
                // packed order changes.
                key(t.key) {
                    val isDrag = t.key == selectedKey.value
                    val placedOffset =
                        IntOffset((t.column * columnStep).roundToInt(), (t.row * rowStep).roundToInt())
                    val animatedOffset = animateIntOffsetAsState(placedOffset, label = "tile")
                    // The drag start comes from the unpacked tiles list, because the dragged
                    // tile's grid entry already sits at the target cell. The placed offset is used
                    // when the key is missing.
                    val original = tiles.firstOrNull { it.key == t.key }
                    val start = if (original != null) {
                        IntOffset((original.column * columnStep).roundToInt(), (original.row * rowStep).roundToInt())
                    } else placedOffset
                    // The dragged tile follows the pointer from its original cell.
                    val position = if (isDrag) {
                        IntOffset(
                            dragOffset.value.x.roundToInt() + start.x,
                            dragOffset.value.y.roundToInt() + start.y
                        )
                    } else animatedOffset.value

                    val tileModifier = Modifier
                        .offset { position }
                        .size(
                            with(density) { ((t.width - 1) * columnGap + t.width * cellWidth).toDp() },
                            with(density) { ((t.height - 1) * rowGap + t.height * cellHeight).toDp() }
                        )
                        .zIndex(if (isDrag) 1f else 0f)
                        .graphicsLayer(
                            remember(isDrag, extraRow, wiggle) {
                                // overflowState serves as the highlight flag, so the dragged tile
                                // turns half transparent while it overflows.
                                TileGraphicsLayer(isDrag, extraRow, overflowState, wiggle)
                            }
                        )

                    Box(tileModifier) {
                        itemContent(t)
                        if (extraRow) {
                            val onDragStart = remember(tilesState, t, targetCellState) {
                                TileDragStart(
                                    t, touchOffset, tilesState, selectedKey, dragOffset, selectedCell, targetCellState
                                )
                            }
                            // cellHeight and rowGap act as the updater's cell size and gap.
                            // dragOffset collects the deltas, and selectedCell receives the target
                            // cell that drives the re-pack above.
                            val onDrag = remember(tilesState, t, columnStep, rowStep, cellHeight, rowGap, onOverflowChange) {
                                DragPositionUpdater(
                                    columnStep, rowStep, cellHeight, rowGap, tilesState, t, dragOffset,
                                    boardTop, touchOffset, overflowState, onOverflowChange, selectedCell
                                )
                            }
                            val onDragEnd = remember(autoScrollState, autoScrollTarget, latestGrid, onOverflowChange) {
                                TileDragEnd(
                                    selectedKey, overflowState, autoScrollState, autoScrollTarget, latestGrid,
                                    selectedCell, dragOffset, onOverflowChange
                                )
                            }
                            // The empty box covers the whole tile, so drags anywhere over the item
                            // content reach the gesture detector.
                            Box(
                                Modifier
                                    .fillMaxSize()
                                    .pointerInput(
                                        t.key, original, columnStep, rowStep,
                                        block = TileDragHandler(onDragStart, onDragEnd, onDrag)
                                    )
                            )
                        }
                    }
                }
            }
        }
    }
}
