// Stand-in for Compose's LinkAnnotation.Url (obfuscated b1.l_2): the real type; a is its url.
package b1

typealias l_2 = androidx.compose.ui.text.LinkAnnotation.Url

/** LinkAnnotation.Url.url */
val androidx.compose.ui.text.LinkAnnotation.Url.a: String get() = url
