// Stand-in for Compose's foundation.layout Arrangement.Vertical (obfuscated A.j_2): the real type.
package A

import androidx.compose.foundation.layout.Arrangement

typealias j_2 = Arrangement.Vertical
