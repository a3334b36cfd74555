/*
 * The fixed part a live tile's frame draws ahead of its own rows. Like the dashboard's
 * DashboardSlots.liveFrameContent, it adds nothing to the frame: the frame's amount column and count
 * row carry all of its content.
 */
package app.theme

object LiveFrameParts {
    @JvmStatic
    fun draw(composer: c0.q_2) {
    }
}
