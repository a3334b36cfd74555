/*
 * A save button's content, by kind. Kind 11 is the user & business profile editor's: the "Save"
 * label (BillingSettingKeys.primaryKindSetting); the button is disabled while loading is set.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.profile.BillingSettingKeys

@Composable
@Suppress("UNUSED_PARAMETER")
fun RowScope.OrgProfileEnqueueContinuation(loading: MutableState<Boolean>, kind: Int) {
    when (kind) {
        11 -> BillingSettingKeys.primaryKindSetting.invoke(this, currentComposer, 0)
        else -> throw IllegalArgumentException("No content for kind $kind")
    }
}
