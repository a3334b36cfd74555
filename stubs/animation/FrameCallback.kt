// Stand-in for a compiled frame callback (renamed animation.FrameCallback, whose kind picks what it
// does): kind 19 only waits for the frame and gives back its time.
package animation

class FrameCallback(@Suppress("UNUSED_PARAMETER") kind: Int) : (Long) -> Any? {
    override fun invoke(frameTime: Long): Any? = frameTime
}
