// Stand-in for Compose's ColumnScope (obfuscated A.B_2): the real type. a(fill) is the scope's
// Modifier.weight(1f, fill): a child that takes the column's leftover height.
package A

import q0.r_2
import androidx.compose.ui.Modifier

typealias B_2 = androidx.compose.foundation.layout.ColumnScope

fun B_2.a(fill: Boolean): r_2 = r_2(Modifier.weight(1f, fill))
