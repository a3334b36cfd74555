// Stand-in for Compose's FlingBehavior (obfuscated w.A_2): the real type.
package w

typealias A_2 = androidx.compose.foundation.gestures.FlingBehavior
