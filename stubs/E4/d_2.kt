// Stand-in for Kotlin's closed float range (obfuscated E4.d_2, what start..end builds for floats).
package E4

class d_2(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(endInclusive)
