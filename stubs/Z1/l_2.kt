// Stand-in for a compiled DisposableEffect result (obfuscated Z1.l_2) whose kind picks what leaving
// does: kind 0 is a dialog destination's (the navigator, its entry and the host's list of entries to
// dispose): the entry's transition is marked complete and it leaves the list; kind 1 a lifecycle
// observer's (the callback, the owner, the observer): the callback runs and the observer is removed;
// kind 2 a saveable state holder entry's (the holder, its key, the key's registry): the registry's
// state is saved into the holder and the key's registry removed.
package Z1

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

class l_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : c0.G_2 {
    override fun dispose() {
        when (kind) {
            0 -> {
                val navigator = (first as n_2).navigator
                val entry = (second as Y1.k_2).entry
                val getState = Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }
                (getState.invoke(navigator) as NavigatorState).markTransitionComplete(entry)
                (third as MutableList<*>).remove(second)
            }
            1 -> {
                (first as () -> Any?).invoke()
                (second as LifecycleOwner).lifecycle.removeObserver(third as LifecycleObserver)
            }
            2 -> {
                val holder = first as n0.c_2
                (third as n0.g_2).saveTo(holder.e)
                holder.h.remove(second)
            }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }

}
