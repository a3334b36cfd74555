// Stand-in for Compose's ClearAndSetSemanticsElement (obfuscated Y0.c_2): the modifier that
// Modifier.clearAndSetSemantics(properties) builds, as a q0.r_2 over the real modifier.
package Y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics

class c_2(properties: Function1<Any?, Unit>) :
    q0.r_2(Modifier.clearAndSetSemantics { properties.invoke(this as SemanticsPropertyReceiver) })
