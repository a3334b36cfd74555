/*
 * The update screen's account-setup dialog (UpdateScreen): show draws the dialog that names what the
 * backup setup still misses (app.setup AccountSetupDialog); its OK runs onConfirm.
 */
@file:JvmName("OrgRateWeekdayCheckbox")

package dialogs

import androidx.compose.runtime.Composable
import app.backup.AccountSetupNeeded
import app.setup.AccountSetupDialog

@Composable
fun show(state: AccountSetupNeeded, onConfirm: () -> Unit) {
    AccountSetupDialog(state, onConfirm)
}
