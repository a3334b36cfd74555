// Stand-in for Compose animation-core's AnimationSpecKt (renamed session.AnimationSpecs): tween(ms)
// is tween(durationMillis = ms).
package session

import androidx.compose.animation.core.TweenSpec

object AnimationSpecs {
    @JvmStatic
    fun <T> tween(durationMillis: Int): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis)
}
