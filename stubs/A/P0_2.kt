// Stand-in for Compose's RowScope (obfuscated A.P0_2): the real type.
package A

typealias P0_2 = androidx.compose.foundation.layout.RowScope
