// Stand-in for Compose animation-core's SpringSimulation (renamed session.SpringParameters): the
// spring's rest position, damping ratio and natural frequency (the square root of the stiffness);
// evaluate is updateValues, the position and velocity after timeElapsed milliseconds from the given
// position and velocity, packed as float bits (position low, velocity high).
package session

import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

class SpringParameters {
    @JvmField var finalPosition = 0f
    /**
     * A plain field with no check here, where Compose's SpringSimulation setter throws
     * IllegalArgumentException for a negative damping ratio.
     */
    @JvmField var dampingRatio = 1f
    /**
     * Set directly here, where Compose's SpringSimulation derives it from a stiffness setter that
     * throws unless the stiffness is positive.
     */
    @JvmField var sqrtStiffness = 0.0

    fun evaluate(lastDisplacement: Float, lastVelocity: Float, timeElapsed: Long): Long {
        val naturalFreq = sqrtStiffness
        val adjustedDisplacement = (lastDisplacement - finalPosition).toDouble()
        val deltaT = timeElapsed / 1000.0
        val ratio = dampingRatio.toDouble()
        val r = -ratio * naturalFreq
        val displacement: Double
        val currentVelocity: Double
        if (ratio > 1) {
            val s = naturalFreq * sqrt(ratio * ratio - 1)
            val gammaPlus = r + s
            val gammaMinus = r - s
            val coeffB = (gammaMinus * adjustedDisplacement - lastVelocity) / (gammaMinus - gammaPlus)
            val coeffA = adjustedDisplacement - coeffB
            displacement = coeffA * exp(gammaMinus * deltaT) + coeffB * exp(gammaPlus * deltaT)
            currentVelocity = coeffA * gammaMinus * exp(gammaMinus * deltaT) + coeffB * gammaPlus * exp(gammaPlus * deltaT)
        } else if (ratio == 1.0) {
            val coeffA = adjustedDisplacement
            val coeffB = lastVelocity + naturalFreq * adjustedDisplacement
            val nFdT = -naturalFreq * deltaT
            displacement = (coeffA + coeffB * deltaT) * exp(nFdT)
            currentVelocity = (coeffA + coeffB * deltaT) * exp(nFdT) * -naturalFreq + coeffB * exp(nFdT)
        } else {
            val dampedFreq = naturalFreq * sqrt(1 - ratio * ratio)
            val cosCoeff = adjustedDisplacement
            val sinCoeff = (1 / dampedFreq) * (-r * adjustedDisplacement + lastVelocity)
            val dFdT = dampedFreq * deltaT
            displacement = exp(r * deltaT) * (cosCoeff * cos(dFdT) + sinCoeff * sin(dFdT))
            currentVelocity = displacement * r +
                exp(r * deltaT) * (-dampedFreq * cosCoeff * sin(dFdT) + dampedFreq * sinCoeff * cos(dFdT))
        }
        val value = (displacement + finalPosition).toFloat()
        val velocity = currentVelocity.toFloat()
        return (velocity.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
