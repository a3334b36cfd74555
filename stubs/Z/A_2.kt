// Stand-in for material3's ButtonDefaults (obfuscated Z.A_2): c is a button's minimum width and d its
// minimum height, in dp; the field a is the button's content padding, a(color) buttonColors with that
// container colour, and b(scheme) the default button colours of a colour scheme.
package Z

import A.H0_2
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import c0.q_2

object A_2 {
    @JvmField val c: Float = ButtonDefaults.MinWidth.value
    @JvmField val d: Float = ButtonDefaults.MinHeight.value
    @JvmField val a: H0_2 = H0_2(ButtonDefaults.ContentPadding)

    /** ButtonDefaults.buttonColors(containerColor = containerColor), the content colour to match. */
    @JvmStatic
    fun a(containerColor: Long, composer: q_2): z_2 {
        val body: @Composable () -> ButtonColors = { ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong())) }
        @Suppress("UNCHECKED_CAST")
        return z_2((body as (Composer, Int) -> ButtonColors).invoke(composer, 0))
    }

    /** The scheme's default button colours, as ButtonDefaults.buttonColors() gives them. */
    @JvmStatic
    fun b(scheme: a0_2): z_2 {
        val colors = scheme.scheme
        return z_2(
            ButtonColors(
                containerColor = colors.primary,
                contentColor = colors.onPrimary,
                disabledContainerColor = colors.onSurface.copy(alpha = 0.12f),
                disabledContentColor = colors.onSurface.copy(alpha = 0.38f),
            ),
        )
    }
}
