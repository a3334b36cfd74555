// Stand-in for Compose's AnimatedContentScope (obfuscated r.l_2): the real type.
package r

typealias l_2 = androidx.compose.animation.AnimatedContentScope
