// Stand-in for Compose's LinkAnnotation (obfuscated b1.m_2): the real type.
package b1

typealias m_2 = androidx.compose.ui.text.LinkAnnotation
