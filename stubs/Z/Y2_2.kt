// Stand-in for material3's buttons and card (obfuscated Z.Y2_2): b is Button, l OutlinedButton,
// p TextButton, m Card (c the same with a default mask over modifier, shape, colors, elevation, border;
// q CardDefaults.cardColors of a container colour) and e ElevatedCard. The buttons' default masks follow the real buttons' parameters
// (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
// content); a set bit, or a null argument, takes the default. h is IconButton, whose mask follows
// (onClick, modifier, enabled, colors, interactionSource). g is HorizontalDivider(modifier, thickness,
// color), its mask following those three, and d the same divider without a mask (0 thickness or
// color takes the default), and t the animation spec of a motion scheme token (the
// standard scheme's springs: fast spatial damping 0.9 stiffness 1400, fast effects critically
// damped stiffness 3800, default spatial 0.9 and 700, default effects 1 and 1600), and n SnackbarHost. Button's colours may come as ButtonColors or as their Z.z_2, the card's colours, elevation and border as the real types or as Z.H_2, Z.I_2 and u.v_2. The content is the real composable lambda inside the k0.d_2.
package Z

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import c0.q_2
import k0.d_2
import q0.r_2

object Y2_2 {
    private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

    private fun modifierOf(modifier: r_2?, default: Int) = if (default.isDefault(1) || modifier == null) Modifier else modifier.modifier

    private fun show(composer: q_2, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The k0.d_2 as a button's row content. */
    private fun rowContent(content: d_2): @Composable RowScope.() -> Unit = { content.invoke(this, currentComposer, 0) }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding) { content } */
    @JvmStatic
    fun b(onClick: () -> Any?, modifier: r_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, contentPadding: Any?, content: d_2, composer: q_2, changed: Int, default: Int) {
        show(composer) {
            Button(
                onClick = { onClick() },
                modifier = modifierOf(modifier, default),
                enabled = if (default.isDefault(2)) true else enabled,
                shape = shape as Shape? ?: ButtonDefaults.shape,
                colors = (colors as? z_2)?.colors ?: colors as ButtonColors? ?: ButtonDefaults.buttonColors(),
                elevation = elevation as ButtonElevation? ?: ButtonDefaults.buttonElevation(),
                border = border as BorderStroke?,
                contentPadding = contentPadding as PaddingValues? ?: ButtonDefaults.ContentPadding,
                content = rowContent(content),
            )
        }
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding) { content } */
    @JvmStatic
    fun l(onClick: () -> Any?, modifier: r_2?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, contentPadding: Any?, content: d_2, composer: q_2, changed: Int, default: Int) {
        show(composer) {
            OutlinedButton(
                onClick = { onClick() },
                modifier = modifierOf(modifier, default),
                enabled = if (default.isDefault(2)) true else enabled,
                shape = shape as Shape? ?: ButtonDefaults.outlinedShape,
                colors = colors as ButtonColors? ?: ButtonDefaults.outlinedButtonColors(),
                border = border as BorderStroke? ?: ButtonDefaults.outlinedButtonBorder(enabled),
                contentPadding = contentPadding as PaddingValues? ?: ButtonDefaults.ContentPadding,
                content = rowContent(content),
            )
        }
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding) { content } */
    @JvmStatic
    fun p(onClick: () -> Any?, modifier: r_2?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?, content: d_2, composer: q_2, changed: Int, default: Int) {
        show(composer) {
            TextButton(
                onClick = { onClick() },
                modifier = modifierOf(modifier, default),
                enabled = if (default.isDefault(2)) true else enabled,
                shape = shape as Shape? ?: ButtonDefaults.textShape,
                colors = colors as ButtonColors? ?: ButtonDefaults.textButtonColors(),
                contentPadding = contentPadding as PaddingValues? ?: ButtonDefaults.TextButtonContentPadding,
                content = rowContent(content),
            )
        }
    }

    /** Card(modifier, shape, colors, elevation, border) { content }; a null argument takes the default. */
    @JvmStatic
    fun m(modifier: r_2?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: d_2, composer: q_2, changed: Int) {
        val cardContent: @Composable ColumnScope.() -> Unit = { content.invoke(this, currentComposer, 0) }
        show(composer) {
            Card(
                modifier = modifier?.modifier ?: Modifier,
                shape = shape as Shape? ?: CardDefaults.shape,
                colors = (colors as? H_2)?.colors ?: colors as CardColors? ?: CardDefaults.cardColors(),
                elevation = (elevation as? I_2)?.elevation ?: elevation as CardElevation? ?: CardDefaults.cardElevation(),
                border = (border as? u.v_2)?.stroke ?: border as BorderStroke?,
                content = cardContent,
            )
        }
    }

    /** Card as m, with the default mask (modifier, shape, colors, elevation, border): a set bit takes the default. */
    @JvmStatic
    fun c(modifier: r_2?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: d_2, composer: q_2, changed: Int, default: Int) =
        m(
            if (default.isDefault(0)) null else modifier,
            if (default.isDefault(1)) null else shape,
            if (default.isDefault(2)) null else colors,
            if (default.isDefault(3)) null else elevation,
            if (default.isDefault(4)) null else border,
            content, composer, changed,
        )

    /** CardDefaults.cardColors(containerColor) */
    @JvmStatic
    fun q(containerColor: Long, composer: q_2): CardColors {
        val body: @Composable () -> CardColors = { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> CardColors).invoke(composer, 0)
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource) { content } */
    @JvmStatic
    fun h(onClick: () -> Any?, modifier: r_2?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: d_2, composer: q_2, changed: Int, default: Int) {
        show(composer) {
            IconButton(
                onClick = { onClick() },
                modifier = modifierOf(modifier, default),
                enabled = if (default.isDefault(2)) true else enabled,
                colors = if (default.isDefault(3)) IconButtonDefaults.iconButtonColors() else colors as IconButtonColors? ?: IconButtonDefaults.iconButtonColors(),
                interactionSource = if (default.isDefault(4)) null else interactionSource as MutableInteractionSource?,
                content = { content.invoke(currentComposer, 0) },
            )
        }
    }

    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic
    fun g(modifier: r_2?, thickness: Float, color: Long, composer: q_2, changed: Int, default: Int) {
        show(composer) {
            HorizontalDivider(
                modifier = if (default.isDefault(0) || modifier == null) Modifier else modifier.modifier,
                thickness = if (default.isDefault(1)) DividerDefaults.Thickness else thickness.dp,
                color = if (default.isDefault(2)) DividerDefaults.color else Color(color.toULong()),
            )
        }
    }

    @JvmStatic
    fun t(token: b0.D_2, composer: q_2): FiniteAnimationSpec<Float> =
        when (token) {
            b0.D_2.FastSpatial -> spring(dampingRatio = 0.9f, stiffness = 1400f)
            b0.D_2.FastEffects -> spring(dampingRatio = 1f, stiffness = 3800f)
            b0.D_2.DefaultSpatial -> spring(dampingRatio = 0.9f, stiffness = 700f)
            b0.D_2.DefaultEffects -> spring(dampingRatio = 1f, stiffness = 1600f)
        }

    /** ElevatedCard(modifier, shape, colors, elevation) { content }; a null argument takes the default. */
    @JvmStatic
    fun e(modifier: r_2?, shape: Any?, colors: Any?, elevation: Any?, content: d_2, composer: q_2, changed: Int) {
        val cardContent: @Composable ColumnScope.() -> Unit = { content.invoke(this, currentComposer, 0) }
        show(composer) {
            ElevatedCard(
                modifier = modifier?.modifier ?: Modifier,
                shape = shape as Shape? ?: CardDefaults.elevatedShape,
                colors = colors as CardColors? ?: CardDefaults.elevatedCardColors(),
                elevation = elevation as CardElevation? ?: CardDefaults.elevatedCardElevation(),
                content = cardContent,
            )
        }
    }

    /** HorizontalDivider(modifier, thickness, color); 0 thickness or color takes the default. */
    @JvmStatic
    fun d(modifier: r_2?, thickness: Float, color: Long, composer: q_2, changed: Int) {
        show(composer) {
            HorizontalDivider(
                modifier = modifier?.modifier ?: Modifier,
                thickness = if (thickness == 0f) DividerDefaults.Thickness else thickness.dp,
                color = if (color == 0L) DividerDefaults.color else Color(color.toULong()),
            )
        }
    }

    /** SnackbarHost(hostState, modifier, snackbar); its mask follows those three, a set bit taking the default. */
    @JvmStatic
    fun n(hostState: a4_2, modifier: r_2?, snackbar: Any?, composer: q_2, changed: Int, default: Int) {
        show(composer) {
            SnackbarHost(
                hostState = hostState.host,
                modifier = if (default.isDefault(1) || modifier == null) Modifier else modifier.modifier,
            )
        }
    }
}
