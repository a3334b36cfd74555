// Stand-in for material3's dropdown menu (obfuscated Z.n_2): a is DropdownMenu(expanded,
// onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
// tonalElevation, shadowElevation) { content }, where a null, a 0 offset, a 0 colour or a 0
// elevation takes the default; b is DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled,
// colors, contentPadding), whose default mask follows the real item's parameters (text, onClick,
// modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource); a set
// bit, or a null argument, takes the default. Contents are the composable lambdas inside the k0.d_2.
package Z

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import c0.q_2
import k0.d_2
import q0.r_2

object n_2 {
    private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

    private fun show(composer: q_2, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun a(expanded: Boolean, onDismissRequest: () -> Any?, modifier: r_2?, offset: Long, scrollState: u.y0_2?, properties: PopupProperties?,
          shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: d_2, composer: q_2, changed: Int) {
        val menuContent: @Composable ColumnScope.() -> Unit = { content.invoke(this, currentComposer, 0) }
        show(composer) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { onDismissRequest() },
                modifier = modifier?.modifier ?: Modifier,
                offset = if (offset == 0L) DpOffset(0.dp, 0.dp) else DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
                scrollState = scrollState?.state ?: rememberScrollState(),
                properties = properties ?: PopupProperties(focusable = true),
                shape = shape ?: MenuDefaults.shape,
                containerColor = if (containerColor == 0L) MenuDefaults.containerColor else Color(containerColor.toULong()),
                tonalElevation = if (tonalElevation == 0f) MenuDefaults.TonalElevation else tonalElevation.dp,
                shadowElevation = if (shadowElevation == 0f) MenuDefaults.ShadowElevation else shadowElevation.dp,
                content = menuContent,
            )
        }
    }

    @JvmStatic
    fun b(text: d_2, onClick: () -> Any?, modifier: r_2?, leadingIcon: d_2?, enabled: Boolean, colors: MenuItemColors?,
          contentPadding: PaddingValues?, composer: q_2, changed: Int, default: Int) {
        show(composer) {
            DropdownMenuItem(
                text = { text.invoke(currentComposer, 0) },
                onClick = { onClick() },
                modifier = if (default.isDefault(2) || modifier == null) Modifier else modifier.modifier,
                leadingIcon = if (default.isDefault(3) || leadingIcon == null) null else ({ leadingIcon.invoke(currentComposer, 0) }),
                enabled = if (default.isDefault(5)) true else enabled,
                colors = if (default.isDefault(6) || colors == null) MenuDefaults.itemColors() else colors,
                contentPadding = if (default.isDefault(7) || contentPadding == null) MenuDefaults.DropdownMenuItemContentPadding else contentPadding,
            )
        }
    }
}
