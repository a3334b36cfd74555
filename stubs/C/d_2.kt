// Stand-in for Compose's LazyItemScope (obfuscated C.d_2): the real type, the receiver of a lazy
// list item's content.
package C

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
