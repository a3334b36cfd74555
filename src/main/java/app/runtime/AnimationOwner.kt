/*
 * Something that owns a float animation, brought back to rest by animating it to 0.
 */
package app.runtime

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

interface AnimationOwner {
    val animatable: Animatable<Float, AnimationVector1D>
}
