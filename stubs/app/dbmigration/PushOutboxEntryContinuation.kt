// Stand-in for a compiled holder of a float animation state (renamed
// app.dbmigration.PushOutboxEntryContinuation): animationState is the real Compose AnimationState
// that is sprung back to 0.
package app.dbmigration

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

class PushOutboxEntryContinuation(val animationState: AnimationState<Float, AnimationVector1D>)
