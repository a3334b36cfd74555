// Stand-in for a renamed library holder of the current job (obfuscated R.j_2): b is the atomic slot
// TaskLambda's kind 5 swaps a job into.
package R

import java.util.concurrent.atomic.AtomicReference

class j_2 {
    @JvmField val b = AtomicReference<Any?>(null)
}
