// Stand-in for a compiled lifecycle observer (obfuscated a0.a_2) whose kind picks its body: kind 0
// hands every lifecycle event to the block it holds.
package a0

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class a_2(private val kind: Int, private val block: (Any?) -> Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> block(event)
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
