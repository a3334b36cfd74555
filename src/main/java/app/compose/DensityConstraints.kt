/*
 * Wraps a density and a packed Long of constraints as a value type, so two instances with the same
 * density and constraints compare equal. toString renders the constraints through n1.a_2.k rather
 * than as the raw number.
 */
package app.compose

class DensityConstraints(density: O0.u0_2, val constraints: Long) : t_2 {
    val density: n1.c_2 = density

    override fun hashCode(): Int {
        // The density hash times 31, plus the Long's hash.
        val densityHash = density.hashCode() * 31
        return constraints.hashCode() + densityHash
    }

    override fun equals(other: Any?): Boolean {
        val result: Boolean
        if (this === other) {
            result = true
        } else {
            // The constraints are compared through n1.a_2.b rather than ==.
            if (other is DensityConstraints && density == other.density && n1.a_2.b(
                    this.constraints,
                    other.constraints
                )
            ) {
                result = true
            } else {
                result = false
            }
        }
        return result
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=" + density + ", constraints=" + n1.a_2.k(
            constraints
        ) + ")"
    }
}
