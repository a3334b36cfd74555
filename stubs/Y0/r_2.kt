// Stand-in for Compose's SemanticsModifierKt (obfuscated Y0.r_2): a is Modifier.semantics, whose
// properties block (a Function1 over the semantics receiver) sets the node's semantics.
package Y0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import q0.r_2

object r_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: r_2, mergeDescendants: Boolean, properties: Function1<*, *>): r_2 =
        r_2(modifier.modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit))
}
