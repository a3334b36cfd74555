/*
 * Draws the customer edit form as a run of inputs with no container of its own, so the caller's
 * layout stacks them. Every input reads a caller-owned MutableState and writes each change
 * straight back, so the caller sees edits at once and does any saving. Email and zip get an error
 * outline while they hold bad text, but nothing here blocks typing. Customer type is a two-way
 * choice kept as a string. A toggle row records whether the billing address also counts as a
 * service address.
 */
package app.customer.ui

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.address.StateDropdown
import modifier.formField

@Composable
internal fun CustomerFormContent(
    nameState: MutableState<String>,
    emailState: MutableState<String>,
    streetState: MutableState<String>,
    cityState: MutableState<String>,
    stateState: MutableState<String>,
    zipState: MutableState<String>,
    useServiceAddress: MutableState<Boolean>,
    notesState: MutableState<String>,
    errorState: MutableState<String?>,
    customerTypeState: MutableState<String>,
    phoneState: MutableState<String>
) {
    // One modifier chain shared by the text fields, each adding its own testTag so UI tests can
    // find it.
    val fieldModifier = Modifier.formField().fillMaxWidth()
    // Shows the caller's message above the fields only while errorState is non-null. Nothing here
    // sets or clears it.
    errorState.value?.let { message -> Text(message, color = MaterialTheme.colorScheme.error) }
    OutlinedTextField(
        value = nameState.value,
        onValueChange = { nameState.value = it },
        label = { Text("Name") },
        modifier = fieldModifier.testTag("guide.customer.form.name"),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        singleLine = true
    )
    // Blank email is never flagged, so the field is optional. Any other text must fully match the
    // platform email pattern, so "jo@" shows as an error.
    val emailError = emailState.value.isNotBlank() &&
        !Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches()
    OutlinedTextField(
        value = emailState.value,
        onValueChange = { emailState.value = it },
        label = { Text("Email") },
        isError = emailError,
        modifier = fieldModifier.testTag("guide.customer.form.email"),
        singleLine = true
    )
    // The chips act as one choice: clicking one writes its string, which deselects the other. A
    // stored value that matches neither leaves both unselected.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FilterChip(
            selected = customerTypeState.value == "RESIDENTIAL",
            onClick = { customerTypeState.value = "RESIDENTIAL" },
            label = { Text("Residential") }
        )
        FilterChip(
            selected = customerTypeState.value == "COMMERCIAL",
            onClick = { customerTypeState.value = "COMMERCIAL" },
            label = { Text("Commercial") }
        )
    }
    Box {
        // Whatever PhoneField hands back is stored in phoneState unchanged.
        PhoneTextField(
            value = phoneState.value,
            onValueChange = { phoneState.value = it }
        )
    }
    Text(
        "Billing address",
        modifier = Modifier.padding(top = 8.dp),
        style = MaterialTheme.typography.titleSmall
    )
    // ImeAction.Next lets the keyboard move on from street to city without closing.
    OutlinedTextField(
        value = streetState.value,
        onValueChange = { streetState.value = it },
        label = { Text("Street") },
        modifier = fieldModifier.testTag("guide.customer.form.street"),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Next
        ),
        singleLine = true
    )
    OutlinedTextField(
        value = cityState.value,
        onValueChange = { cityState.value = it },
        label = { Text("City") },
        modifier = fieldModifier.testTag("guide.customer.form.city"),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Next
        ),
        singleLine = true
    )
    // The state is picked from StateDropdown rather than typed, and the chosen value goes straight
    // into stateState.
    StateDropdown(
        value = stateState.value,
        onValueChange = { stateState.value = it },
        modifier = fieldModifier.testTag("guide.customer.form.state")
    )
    // Like email, zip is flagged only when it is non-blank and fails isValidZip. The number
    // keyboard is only a hint and does not stop other characters.
    OutlinedTextField(
        value = zipState.value,
        onValueChange = { zipState.value = it },
        label = { Text("Zip") },
        isError = zipState.value.isNotBlank() && !isValidZip(zipState.value),
        modifier = fieldModifier.testTag("guide.customer.form.zip"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true
    )
    // The whole row is toggleable with the checkbox role. A tap anywhere on the row or its text
    // flips useServiceAddress, and accessibility services read the row as one checkbox.
    Row(
        modifier = Modifier.fillMaxWidth().toggleable(
            value = useServiceAddress.value,
            role = Role.Checkbox,
            onValueChange = { useServiceAddress.value = it }
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null onCheckedChange leaves the tap to the row's toggleable, so the value changes in
        // one place only.
        Checkbox(
            checked = useServiceAddress.value,
            onCheckedChange = null
        )
        Column(modifier = Modifier.padding(start = 12.dp, top = 8.dp, bottom = 8.dp)) {
            Text("This is also a service address", style = MaterialTheme.typography.bodyLarge)
            Text(
                "Leave this off if work is done somewhere else. Add those places from the customer's menu, under Add address.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
    // Notes spans at least three lines, and ImeAction.None keeps the keyboard's action key from
    // moving focus away.
    OutlinedTextField(
        value = notesState.value,
        onValueChange = { notesState.value = it },
        label = { Text("Notes") },
        modifier = fieldModifier.testTag("guide.customer.form.notes"),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.None),
        minLines = 3
    )
}
