// Stand-in for Compose's Recomposer.State under a renamed name (composer.LoopState): the real enum.
package composer

typealias LoopState = androidx.compose.runtime.Recomposer.State
