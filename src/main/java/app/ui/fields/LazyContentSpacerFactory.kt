/*
 * A text field item of the user & business profile editor's list (LazyContentBuilder), by kind:
 * the field edits its text state and is labelled with its ProfileSettingKeys content. Kinds 12 to
 * 14 are the user's name, email and role; 15 to 20 the business name (with the note that it is
 * required), phone, website, street address, second address line and city; 8 the state and 9 the
 * ZIP.
 */
package app.ui.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.profile.ProfileSettingKeys

fun LazyContentSpacerFactory(state: MutableState<String>, kind: Int): @Composable LazyItemScope.() -> Unit {
    val label = when (kind) {
        12 -> ProfileSettingKeys.userNameSetting
        13 -> ProfileSettingKeys.emailSetting
        14 -> ProfileSettingKeys.roleSetting
        15 -> ProfileSettingKeys.businessNameSetting
        16 -> ProfileSettingKeys.businessPhoneSetting
        17 -> ProfileSettingKeys.websiteSetting
        18 -> ProfileSettingKeys.streetAddressSetting
        19 -> ProfileSettingKeys.address2Setting
        20 -> ProfileSettingKeys.citySetting
        8 -> null
        9 -> ProfileSettingKeys.zipSetting
        else -> throw IllegalArgumentException("No field for kind $kind")
    }
    return {
        OutlinedTextField(
            value = state.value,
            onValueChange = { state.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { if (label != null) label.invoke(currentComposer, 0) else Text("State") },
            // The business name heads every estimate and invoice: its field says it is required.
            supportingText = if (kind == 15) ({ ProfileSettingKeys.businessNoticeSetting.invoke(currentComposer, 0) }) else null,
            singleLine = true,
        )
    }
}
