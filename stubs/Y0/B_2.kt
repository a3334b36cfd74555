// Stand-in for Compose's SemanticsPropertyReceiver (obfuscated Y0.B_2): the real type; c, brought in
// by import, is set(key, value).
package Y0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias B_2 = SemanticsPropertyReceiver

fun <T> SemanticsPropertyReceiver.c(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
