// Stand-in for Compose's TextStyle (obfuscated b1.N_2): wraps the real style.
package b1

import androidx.compose.ui.text.TextStyle

class N_2(@JvmField val style: TextStyle)
