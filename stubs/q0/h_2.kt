// Stand-in for Compose's Alignment.Horizontal (obfuscated q0.h_2): wraps the real alignment.
package q0

import androidx.compose.ui.Alignment

class h_2(@JvmField val alignment: Alignment.Horizontal)
