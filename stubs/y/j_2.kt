// Stand-in for Compose's MutableInteractionSource (obfuscated y.j_2, what MutableInteractionSource()
// builds): a real interaction source.
package y

import androidx.compose.foundation.interaction.MutableInteractionSource

class j_2 : MutableInteractionSource by MutableInteractionSource()
