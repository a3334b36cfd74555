// Stand-in for a composer step over recorded values (obfuscated c0.x_2): A hands each value to the
// step it was made with; z, a snapshot flow's read observer, hands each value read to the same step.
package c0

class x_2(private val step: (Any?) -> Unit) {
    fun A(value: Any?) = step(value)

    fun z(value: Any?) = step(value)
}
