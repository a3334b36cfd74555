// Stand-in for Compose's SnapshotStateKt under a renamed name (runtime.ComposeHelper): mutableStateOf of a Boolean, as a snapshot state with structural equality.
package runtime

object ComposeHelper {
    @JvmStatic
    fun mutableStateOf(value: Boolean): FlagState = FlagState(value)
}
