/*
 * The shell scaffold's body slot: the content host (DrawerHandleSettingsPage) with the scaffold's
 * padding, the account, the theme settings and their callbacks, the shell's controller and drawer,
 * and whether the route shown is a root route (where the drawer handle is drawn).
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.BackupMode

class DrawerHandleSettingsPage2(
    private val accountId: String,
    private val context: Context,
    private val onBack: () -> Unit,
    private val themeMode: Int,
    private val onSetThemeMode: (Int) -> Unit,
    private val family: BackupMode,
    private val onFamilyChanged: (BackupMode) -> Unit,
    private val host: Y1.C_2,
    private val drawer: Z.E0_2,
    private val isRootRoute: Boolean,
) : y4.o_2<PaddingValues, c0.q_2, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: c0.q_2, changed: Int) {
        val body: @Composable () -> Unit = {
            DrawerHandleSettingsPage(
                accountId, context, onBack, themeMode, onSetThemeMode, family, onFamilyChanged,
                host.controller, drawer.state, isRootRoute, padding,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
