// Stand-in for Compose's AnimationSpec of a Float (obfuscated session.B_2): the real type.
package session

typealias B_2 = androidx.compose.animation.core.AnimationSpec<Float>
