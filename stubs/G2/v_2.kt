// Stand-in for Compose's EditProcessor (obfuscated G2.v_2): the real type.
package G2

typealias v_2 = androidx.compose.ui.text.input.EditProcessor
