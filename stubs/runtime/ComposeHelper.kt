// Stand-in for Compose's SnapshotStateKt under a renamed name (runtime.ComposeHelper): mutableStateOf of a Boolean, as a snapshot state with structural equality;
// updateChangedFlags is the runtime's (c0.r_2.B), the changed bits a replayed call hands on.
package runtime

object ComposeHelper {
    @JvmStatic
    fun mutableStateOf(value: Boolean): FlagState = FlagState(value)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = c0.r_2.B(flags)
}
