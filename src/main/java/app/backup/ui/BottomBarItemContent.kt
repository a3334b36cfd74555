/*
 * Draws one row of a lazy list of bottom-bar buttons. The index picks the entity. Two
 * ButtonTextContent slots and a ButtonToggleContent slot are built for it and handed to w1_2.a
 * along with an optional overline label. The toggle's enabled flag and the overline both depend on
 * sizeClass, and the whole body is skipped when the change flags show nothing new.
 */
@file:OptIn(InternalComposeApi::class) // Composer.shouldExecute is Compose's internal API

package app.backup.ui

import Z.w1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.bottombar.BottomBarButtonRepository
import kotlinx.coroutines.CoroutineScope
import room.bottombar.BottomBarButtonEntity

class BottomBarItemContent(
    val buttons: List<BottomBarButtonEntity>,
    val sizeClass: Int,
    val scope: CoroutineScope,
    val navigator: BottomBarButtonRepository,
    val selectedId: String?,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Change flags for the item scope and the index, encoded the way the Compose compiler does
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body runs unless the flags report the inputs as unchanged; skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // index must lie within buttons, or this throws.
            val button = buttons[index]
            composer.startReplaceGroup(217753455)
            val isHome = button.buttonId == BottomBarEditor.HOME_BUTTON_ID
            // A disabled button can only be switched on while fewer than four are in use
            val enabled = button.enabled || sizeClass < 4
            val leading = when {
                isHome -> BottomBarItemLabels.homeOverline
                // Example: sizeClass 4 with a switched-off button gives enabled false, so the
                // disabled overline shows; the home button always gets its own overline.
                !button.enabled && !enabled -> BottomBarItemLabels.disabledOverline
                else -> null
            }
            val trailing = k0.i.c(1383865076, ButtonTextContent(button, 0), composer)
            val content = k0.i.c(468705272, ButtonTextContent(button, 1), composer)
            val leadingAction = leading
            w1_2.a(
                trailing,
                null,
                leadingAction,
                content,
                k0.i.c(239915321, ButtonToggleContent(isHome, button, scope, navigator, selectedId, enabled), composer),
                null,
                0f,
                0f,
                composer,
                221190,
                454,
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
