// Stand-in for Compose runtime 1.8's Composer.shouldExecute (the build is on the 1.7 line, which
// lacks it): a restartable body runs when its parameters changed or the composer is not skipping.
// On the 1.8 line the real member takes over and this file goes.
package androidx.compose.runtime

fun Composer.shouldExecute(parametersChanged: Boolean, @Suppress("UNUSED_PARAMETER") flags: Int): Boolean =
    parametersChanged || !skipping
