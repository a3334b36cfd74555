// Stand-in for Compose's PasswordVisualTransformation (obfuscated g1.s_2): the real type.
package g1

typealias s_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
