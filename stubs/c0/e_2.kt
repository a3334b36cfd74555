// Stand-in for the type of Compose's Composer.Empty slot marker (obfuscated c0.e_2); its one
// instance is c0.l_2.a, which c0.q_2.P returns where the real composer returns Composer.Empty. j is
// the structural equality policy the compiled code builds mutable states with.
package c0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

class e_2 internal constructor() {
    override fun toString(): String = "Empty"

    companion object {
        @JvmField val j: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    }
}
