// Stand-in for Compose's LinkAnnotation.styles under a renamed member (obfuscated a() on a
// b1.m_2): the link's styles as a b1.L_2 (null when it has none), brought in by import.
package b1

import androidx.compose.ui.text.LinkAnnotation

fun LinkAnnotation.a(): L_2? = styles?.let(::L_2)
