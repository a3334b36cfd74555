// Stand-in for Compose's LazyItemScope (obfuscated C.d_2): the real type.
package C

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
