// Stand-in for Compose's ColumnScope (obfuscated A.B_2): the real type.
package A

typealias B_2 = androidx.compose.foundation.layout.ColumnScope
