// Stand-in for Compose's TargetBasedAnimation (obfuscated s.j0_2): the real type.
package s

typealias j0_2<T, V> = androidx.compose.animation.core.TargetBasedAnimation<T, V>
