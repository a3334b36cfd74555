// Stand-in for Compose's FillElement (obfuscated A.M_2), the modifier that fillMaxSize builds: a
// q0.r_2 over the real one.
package A

import androidx.compose.ui.Modifier

class M_2(modifier: Modifier) : q0.r_2(modifier)
