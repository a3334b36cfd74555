// Stand-in for Compose's TargetBasedAnimation (obfuscated s.j0_2): wraps a real one built from the
// same arguments; c is its target value, g(playTimeNanos) its value and e(playTimeNanos) whether it
// has finished at that play time.
package s

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter

class j0_2<T, V : AnimationVector>(
    spec: AnimationSpec<T>,
    converter: TwoWayConverter<T, V>,
    initialValue: T,
    targetValue: T,
    initialVelocity: V?,
) {
    @JvmField val animation = TargetBasedAnimation(spec, converter, initialValue, targetValue, initialVelocity)

    val c: T get() = animation.targetValue

    fun g(playTimeNanos: Long): T = animation.getValueFromNanos(playTimeNanos)

    fun e(playTimeNanos: Long): Boolean = animation.isFinishedFromNanos(playTimeNanos)
}
