/*
 * The slots of a bottom-bar editor row (BottomBarItemContent): ButtonTextContent is the button's
 * label (kind 0) or icon (kind 1), ButtonToggleContent its on/off switch, which hands each change
 * to BottomBarVisibilityHandler; BottomBarItemLabels are the supporting lines under Home and under
 * a button that can't be switched on while four are in use.
 */
package app.backup.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.bottombar.BottomBarButtonRepository
import kotlinx.coroutines.CoroutineScope
import room.bottombar.BottomBarButtonEntity

class ButtonTextContent(
    private val button: BottomBarButtonEntity,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = when (kind) {
            0 -> { { Text(bottomBarButtonLabel(button.buttonId)) } }
            else -> { { Icon(bottomBarButtonIcon(button.buttonId), contentDescription = null) } }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}

class ButtonToggleContent(
    private val isHome: Boolean,
    private val button: BottomBarButtonEntity,
    private val scope: CoroutineScope,
    private val repository: BottomBarButtonRepository,
    private val accountId: String?,
    private val enabled: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val onChange = BottomBarVisibilityHandler(scope, repository, accountId.orEmpty(), button)
        val body: @Composable () -> Unit = {
            Switch(checked = button.enabled, onCheckedChange = { onChange(it) }, enabled = !isHome && enabled)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}

object BottomBarItemLabels {
    private val home: @Composable () -> Unit = { Text("Stays centered") }
    private val disabled: @Composable () -> Unit = { Text("Up to 4 buttons") }

    @JvmField val homeOverline = k0.d_2(home, false, 1031822840)

    @JvmField val disabledOverline = k0.d_2(disabled, false, -902145687)
}
