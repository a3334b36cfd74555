// Stand-in for Compose's Orientation (obfuscated w.F0_2): the real type.
package w

typealias F0_2 = androidx.compose.foundation.gestures.Orientation
