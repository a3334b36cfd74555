// Stand-in for material3's TopAppBarState (obfuscated Z.N4_2): wraps a real TopAppBarState built
// from the height offset limit, height offset and content offset. d saves and restores it through
// the real state's saver.
package Z

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.saveable.Saver
import S3.E_2

@OptIn(ExperimentalMaterial3Api::class)
class N4_2(@JvmField val state: TopAppBarState) {
    constructor(heightOffsetLimit: Float, heightOffset: Float, contentOffset: Float) :
        this(TopAppBarState(heightOffsetLimit, heightOffset, contentOffset))

    override fun equals(other: Any?): Boolean = other is N4_2 && other.state == state

    override fun hashCode(): Int = state.hashCode()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val d = E_2(
            Saver<Any?, Any>(
                save = { with(TopAppBarState.Saver as Saver<TopAppBarState, Any>) { save((it as N4_2).state) } },
                restore = { (TopAppBarState.Saver as Saver<TopAppBarState, Any>).restore(it)?.let(::N4_2) },
            ) as Saver<Any?, out Any>
        )
    }
}
