// Stand-in for the monotonic frame clock's frame-time adapter (renamed frames.FrameTimeAdapter,
// a compiled lambda whose kind picks the unit): kind 1 hands the frame time on in milliseconds
// (what withFrameMillis does), any other kind in nanoseconds.
package frames

class FrameTimeAdapter(private val kind: Int, private val onFrame: (Long) -> Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? =
        onFrame(if (kind == 1) frameTimeNanos / 1_000_000L else frameTimeNanos)
}
