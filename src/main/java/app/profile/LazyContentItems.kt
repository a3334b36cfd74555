/*
 * The fixed items of the user & business profile editor's list (LazyContentBuilder), each showing
 * its ProfileSettingKeys content: top is the "User" heading, groupEnd the divider after the user
 * fields, groupStart the "Business" heading, bottom the space below the save button.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object LazyContentItems {
    val top: @Composable LazyItemScope.() -> Unit = { ProfileSettingKeys.primaryContactSetting.invoke(this, currentComposer, 0) }
    val groupEnd: @Composable LazyItemScope.() -> Unit = { ProfileSettingKeys.secondaryContactSetting.invoke(this, currentComposer, 0) }
    val groupStart: @Composable LazyItemScope.() -> Unit = { ProfileSettingKeys.contactExtraSetting.invoke(this, currentComposer, 0) }
    val bottom: @Composable LazyItemScope.() -> Unit = { ProfileSettingKeys.ownerExtraSetting.invoke(this, currentComposer, 0) }
}
