// Stand-in for Compose's AnimationSpec (obfuscated s.c0_2) as an offset animation takes it: the real
// type for Int values.
package s

typealias c0_2 = androidx.compose.animation.core.AnimationSpec<Int>
