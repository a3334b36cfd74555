// Stand-in for Compose's SemanticsActions (obfuscated Y0.n_2): v is Dismiss and c OnLongClick.
package Y0

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

object n_2 {
    @JvmField val v: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.Dismiss

    @JvmField val c: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnLongClick
}
