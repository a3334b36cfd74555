// Stand-in for foundation's TextDragObserver (internal; renamed input.DragObserver) as a drag hands it
// the drag amount: onDrag gets the amount as a packed Offset.
package input

fun interface DragObserver {
    fun onDrag(delta: Long)
}
