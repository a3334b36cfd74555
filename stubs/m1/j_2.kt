// Stand-in for Compose's ResolvedTextDirection (obfuscated m1.j_2): the real type.
package m1

typealias j_2 = androidx.compose.ui.text.style.ResolvedTextDirection
