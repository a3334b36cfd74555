// Stand-in for material3's ListItem (obfuscated Z.w1_2). a takes the headline, overline,
// supporting, leading and trailing contents, colours and the two elevations (the modifier is not
// passed); bits of the default mask follow ListItem's parameters (headlineContent, modifier,
// overlineContent, supportingContent, leadingContent, trailingContent, colors, tonalElevation,
// shadowElevation), and a set bit, or a null argument, takes the default. The contents are the real
// composable lambdas inside the k0.d_2. c gives a slot its content colour and text style.
package Z

import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import c0.q_2
import k0.d_2

object w1_2 {
    @JvmStatic
    fun a(
        headline: d_2,
        overline: d_2?,
        supporting: d_2?,
        leading: d_2?,
        trailing: d_2?,
        colors: Any?,
        tonalElevation: Float,
        shadowElevation: Float,
        composer: q_2,
        changed: Int,
        default: Int,
    ) {
        fun isDefault(index: Int) = default and (1 shl index) != 0
        fun slot(index: Int, content: d_2?): (@Composable () -> Unit)? =
            if (isDefault(index) || content == null) null else ({ content.invoke(currentComposer, 0) })
        val body: @Composable () -> Unit = {
            ListItem(
                headlineContent = { headline.invoke(currentComposer, 0) },
                overlineContent = slot(2, overline),
                supportingContent = slot(3, supporting),
                leadingContent = slot(4, leading),
                trailingContent = slot(5, trailing),
                colors = if (isDefault(6) || colors == null) ListItemDefaults.colors() else colors as ListItemColors,
                tonalElevation = if (isDefault(7)) ListItemDefaults.Elevation else tonalElevation.dp,
                shadowElevation = if (isDefault(8)) ListItemDefaults.Elevation else shadowElevation.dp,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The same, for a body that holds the real Composer. */
    @JvmStatic
    fun a(
        headline: d_2,
        overline: d_2?,
        supporting: d_2?,
        leading: d_2?,
        trailing: d_2?,
        colors: Any?,
        tonalElevation: Float,
        shadowElevation: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = a(headline, overline, supporting, leading, trailing, colors, tonalElevation, shadowElevation, q_2.of(composer), changed, default)

    /** The content drawn with color as its content colour and token's style as its text style. */
    @JvmStatic
    fun c(color: Long, token: b0.B_2, content: d_2, composer: q_2, changed: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) {
                ProvideTextStyle(token.styleIn(MaterialTheme.typography)) { content.invoke(currentComposer, 0) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
