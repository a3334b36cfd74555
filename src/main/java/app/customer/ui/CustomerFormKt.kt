/*
 * Builds the customer form screen: it opens the database once, creates repositories that share one
 * sync engine, and keeps every field in saveable state so typed text survives recreation. When the
 * session key changes, a launched effect hands those states to loadCustomerForm to fill in.
 * Validity is derived from name, email, zip and state. Together with the in-flight saving flag, it
 * gates the Save button, whose click passes all states to saveCustomerForm. The file also holds a
 * phone input field and a zip format check.
 */
package app.customer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.customer.CustomerLocationRepository
import app.customer.CustomerRepository
import form.FormScrollColumn
import format.PhoneVisualTransformation
import guide.GuideFieldAction
import modifier.formField
import room.AppDatabase
import sync2.SyncEngine
import timestamps.SyncTimestamps
import java.util.regex.Pattern

@Composable
fun CustomerScreen(
    accountId: String,
    session: String?,
    onSaved: (customerId: String) -> Unit,
    onCancel: () -> Unit
) {
    val context = LocalContext.current
    // Wrapped in remember so the database, its DAO and the engine are created once per composition
    // instead of on every recomposition.
    val db = remember { AppDatabase.get(context) }
    val customerDao = remember { db.customerDao() }
    val syncEngine = remember { SyncEngine(db) { SyncTimestamps.now() } }
    // Both repositories receive this same syncEngine instance and a wall-clock lambda for
    // timestamps.
    val repo = remember { CustomerRepository(db, syncEngine) { SyncTimestamps.now() } }
    val scope = rememberCoroutineScope()

    val name = rememberSaveable { mutableStateOf("") }
    val email = rememberSaveable { mutableStateOf("") }
    val phone = rememberSaveable { mutableStateOf("") }

    val street = rememberSaveable { mutableStateOf("") }
    val city = rememberSaveable { mutableStateOf("") }
    val state = rememberSaveable { mutableStateOf("") }
    val zip = rememberSaveable { mutableStateOf("") }

    val notes = rememberSaveable { mutableStateOf("") }
    val yearBuilt = rememberSaveable { mutableStateOf("") }

    val customerType = rememberSaveable { mutableStateOf("") }
    val useServiceAddress = rememberSaveable { mutableStateOf(false) }

    val locationRepo = remember { CustomerLocationRepository(db, syncEngine) { SyncTimestamps.now() } }

    // While saving is true, both buttons are disabled and the Save label changes; saveError is
    // passed to the form fields, with null meaning no error.
    val saving = remember { mutableStateOf(false) }
    val saveError = rememberSaveable { mutableStateOf<String?>(null) }
    // Reset whenever a different customer is opened.
    val loaded = rememberSaveable(session) { mutableStateOf(false) }

    // Keyed on session, so opening a different session cancels any running load and starts a new
    // one, and the loaded flag above is recreated for the same key.
    LaunchedEffect(session) {
        LoadCustomerAction(
            session,
            customerDao,
            accountId,
            locationRepo,
            loaded,
            name,
            email,
            phone,
            street,
            city,
            state,
            zip,
            notes,
            yearBuilt,
            customerType,
            useServiceAddress
        ).load()
    }

    // Created once, but derivedStateOf tracks the four states it reads, so canSave updates when
    // any of them changes; phone, city and the other fields do not affect it.
    val canSave = remember {
        derivedStateOf { isCustomerFormValid(name.value, email.value, zip.value, state.value) }
    }

    // Guide targets for each form field.
    GuideFieldAction("guide.customer.form.name") { name.value = it }
    GuideFieldAction("guide.customer.form.email") { email.value = it }
    GuideFieldAction("guide.customer.form.phone") { phone.value = it }
    GuideFieldAction("guide.customer.form.street") { street.value = it }
    GuideFieldAction("guide.customer.form.city") { city.value = it }
    GuideFieldAction("guide.customer.form.state") { state.value = it }
    GuideFieldAction("guide.customer.form.zip") { zip.value = it }
    GuideFieldAction("guide.customer.form.notes") { notes.value = it }
    // Customer type and the service-address flag have no guide target, so only the text fields can
    // be filled this way.
    GuideFieldAction("guide.customer.form.yearBuilt") { yearBuilt.value = it }

    Column(Modifier.fillMaxSize()) {
        HorizontalDivider(thickness = 3.dp)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(onClick = onCancel, enabled = !saving.value) {
                Text("Cancel")
            }
            // Save needs both a valid form and no save in flight, so repeated taps while saving do
            // nothing.
            val saveEnabled = canSave.value && !saving.value
            TextButton(
                onClick = {
                    saveCustomerForm(
                        scope,
                        canSave,
                        saving,
                        saveError,
                        session,
                        customerDao,
                        accountId,
                        repo,
                        locationRepo,
                        context,
                        onSaved,
                        name,
                        email,
                        phone,
                        street,
                        city,
                        state,
                        zip,
                        notes,
                        yearBuilt,
                        customerType,
                        useServiceAddress
                    )
                },
                modifier = Modifier,
                enabled = saveEnabled
            ) {
                Text(if (saving.value) "Saving..." else "Save")
            }
        }
        HorizontalDivider(thickness = 3.dp)
        // weight(1f) lets the scrolling fields take all the height left below the button row and
        // dividers.
        FormScrollColumn(Modifier.weight(1f), 0f, 0f, null) {
            CustomerFormContent(
                name,
                email,
                street,
                city,
                state,
                zip,
                useServiceAddress,
                notes,
                saveError,
                customerType,
                phone
            )
        }
    }
}


@Composable
fun PhoneTextField(value: String, onValueChange: (String) -> Unit, label: String = "Phone") {
    // The visual transformation only changes how the number is displayed; the value passed to
    // onValueChange is the raw typed text.
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = Modifier.fillMaxWidth().formField(),
        label = { Text(label) },
        visualTransformation = PhoneVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true
    )
}

/**
 * Blank input counts as valid, so the zip is optional; otherwise five digits with an optional
 * hyphen and four more digits are required, e.g. 12345 and 12345-6789 pass, while 1234 and
 * 12345-67 fail.
 */
fun isValidZip(input: String): Boolean {
    if (input.isBlank()) return true
    return Pattern.compile("^\\d{5}(-\\d{4})?$").matcher(input).matches()
}
