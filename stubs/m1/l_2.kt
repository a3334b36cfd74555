// Stand-in for Compose's TextDecoration (obfuscated m1.l_2): b is TextDecoration.None.
package m1

import androidx.compose.ui.text.style.TextDecoration

object l_2 {
    @JvmField val b: TextDecoration = TextDecoration.None
}
