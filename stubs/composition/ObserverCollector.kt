// Stand-in for Compose runtime's RememberEventDispatcher (internal; renamed
// composition.ObserverCollector) as a removed group hands it its slots: releasables collects the
// nodes to release (tracker keeps their order), remember the remembered values that leave.
package composition

import composer.RememberedValue
import scatter.ScatterHashSet

class ObserverCollector {
    var releasables: ScatterHashSet? = null
    val tracker = Tracker()
    val forgotten = mutableListOf<RememberedValue>()

    fun remember(value: RememberedValue) {
        forgotten.add(value)
    }

    class Tracker {
        val tracked = mutableListOf<Any?>()

        fun track(value: Any?) {
            tracked.add(value)
        }
    }
}
