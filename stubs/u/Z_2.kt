// Stand-in for Compose's IndicationKt (obfuscated u.Z_2): a is Modifier.indication(interactionSource,
// indication) after modifier.
package u

import androidx.compose.foundation.Indication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import q0.r_2

object Z_2 {
    @JvmStatic
    fun a(modifier: r_2, interactionSource: InteractionSource, indication: Indication): r_2 =
        r_2(modifier.modifier.indication(interactionSource, indication))
}
