// Stand-in for Compose's updateChangedFlags under a renamed name (composer.ChangedFlags): update is
// the changed bits that a restarted composable is called with again (the runtime's, as c0.r_2.B).
package composer

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = c0.r_2.B(flags)
}
