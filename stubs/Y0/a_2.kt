// Stand-in for Compose's AccessibilityAction constructor (obfuscated Y0.a_2): an action with its label
// whose callback's answer (a Boolean) says whether it was handled.
package Y0

import androidx.compose.ui.semantics.AccessibilityAction

fun a_2(label: String?, action: () -> Any?): AccessibilityAction<() -> Boolean> =
    AccessibilityAction(label) { action() as Boolean }
