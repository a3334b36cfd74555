// Stand-in for WorkManager's WorkSpec (obfuscated G2.q_2): wraps a real work spec; a is its id and t
// its generation.
package G2

import androidx.work.impl.model.WorkSpec

class q_2(spec: WorkSpec) {
    @JvmField val a: String = spec.id
    @JvmField val t: Int = spec.generation
}
