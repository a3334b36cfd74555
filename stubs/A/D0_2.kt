// Stand-in for Compose's PaddingValues (obfuscated A.D0_2): the real type.
package A

typealias D0_2 = androidx.compose.foundation.layout.PaddingValues
