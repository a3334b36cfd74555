// Stand-in for Compose's ImeOptions (obfuscated g1.k_2): the real type.
package g1

typealias k_2 = androidx.compose.ui.text.input.ImeOptions
