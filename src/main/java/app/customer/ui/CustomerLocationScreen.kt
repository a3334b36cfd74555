/*
 * The form for one of a customer's addresses (a customer location). With no locationId it adds a
 * new address; otherwise it loads that location once and edits it, and offers to remove it. Saving
 * (SaveCustomerAction, SaveCustomerJob) goes through CustomerLocationRepository.updateCustomerLocation (which places a new address last
 * and writes a billing address back to the customer) and removing through deleteLocation; both
 * queue the change for sync. onDone runs after a save or a removal, and on Cancel.
 */
package app.customer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.address.StateDropdown
import app.address.US_STATE_CODES
import app.customer.CustomerLocationRepository
import form.FormScrollColumn
import kotlinx.coroutines.launch
import modifier.formField
import room.AppDatabase
import room.customer.CustomerLocationEntity
import sync2.SyncEngine
import timestamps.SyncTimestamps

@Composable
fun CustomerLocationScreen(
    accountId: String,
    customerId: String,
    locationId: String?,
    onDone: () -> Unit,
) {
    val context = LocalContext.current
    val db = remember { AppDatabase.get(context) }
    val syncEngine = remember { SyncEngine(db) { SyncTimestamps.now() } }
    val locationRepo = remember { CustomerLocationRepository(db, syncEngine) { SyncTimestamps.now() } }
    val scope = rememberCoroutineScope()

    val label = rememberSaveable { mutableStateOf("") }
    val street = rememberSaveable { mutableStateOf("") }
    val city = rememberSaveable { mutableStateOf("") }
    val state = rememberSaveable { mutableStateOf("") }
    val zip = rememberSaveable { mutableStateOf("") }
    val notes = rememberSaveable { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val saveError = rememberSaveable { mutableStateOf<String?>(null) }
    val confirmRemove = rememberSaveable { mutableStateOf(false) }
    // The stored row being edited; null while adding or until it has loaded.
    val existing = remember(locationId) { mutableStateOf<CustomerLocationEntity?>(null) }
    val loaded = rememberSaveable(locationId) { mutableStateOf(false) }

    SetScreenTitle(if (locationId == null) "Add address" else "Edit address")

    LaunchedEffect(accountId, locationId) {
        if (locationId == null) return@LaunchedEffect
        val location = db.customerLocationDao().getById(accountId, locationId) ?: return@LaunchedEffect
        existing.value = location
        // Typed text that survived recreation is kept; the stored values fill the form only once.
        if (loaded.value) return@LaunchedEffect
        label.value = location.label.orEmpty()
        street.value = location.street.orEmpty()
        city.value = location.city.orEmpty()
        state.value = location.stateCode.orEmpty()
        zip.value = location.zip.orEmpty()
        notes.value = location.notes.orEmpty()
        loaded.value = true
    }

    // An address needs at least a street or a city; the zip and state are checked like the
    // customer form's.
    val valid = (street.value.isNotBlank() || city.value.isNotBlank()) &&
        isValidZip(zip.value) &&
        (state.value.isBlank() || state.value in US_STATE_CODES)
    // Editing waits for the stored row, so a save never replaces it with a half-loaded form.
    val ready = locationId == null || existing.value != null

    Column(Modifier.fillMaxSize()) {
        HorizontalDivider(thickness = 3.dp)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(onClick = onDone, enabled = !saving.value) {
                Text("Cancel")
            }
            TextButton(
                // The save runs through SaveCustomerAction (one save at a time, then SaveCustomerJob).
                onClick = SaveCustomerAction(
                    valid && ready, scope, saving, saveError, accountId, locationRepo, customerId,
                    locationId.orEmpty(), onDone, db, notes, label, zip, state, city, street
                ),
                enabled = valid && ready && !saving.value
            ) {
                Text(if (saving.value) "Saving..." else "Save")
            }
        }
        HorizontalDivider(thickness = 3.dp)
        FormScrollColumn(Modifier.weight(1f), 0f, 0f, null) {
            val fieldModifier = Modifier.formField().fillMaxWidth()
            saveError.value?.let { message ->
                Text(message, modifier = Modifier.formField(), color = MaterialTheme.colorScheme.error)
            }
            // The name, street and city are free text, capitalised by word.
            for ((field, text) in listOf(label to "Name (optional)", street to "Street", city to "City")) {
                OutlinedTextField(
                    value = field.value,
                    onValueChange = { field.value = it },
                    label = { Text(text) },
                    modifier = fieldModifier,
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                    singleLine = true
                )
            }
            StateDropdown(
                value = state.value,
                onValueChange = { state.value = it },
                modifier = fieldModifier
            )
            OutlinedTextField(
                value = zip.value,
                onValueChange = { zip.value = it },
                label = { Text("Zip") },
                isError = zip.value.isNotBlank() && !isValidZip(zip.value),
                modifier = fieldModifier,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            OutlinedTextField(
                value = notes.value,
                onValueChange = { notes.value = it },
                label = { Text("Notes") },
                modifier = fieldModifier,
                minLines = 3
            )
            if (locationId != null && existing.value != null) {
                TextButton(
                    onClick = { confirmRemove.value = true },
                    modifier = Modifier.formField(),
                    enabled = !saving.value
                ) {
                    RemoveAddressButtonText()
                }
            }
        }
    }

    if (confirmRemove.value && locationId != null) {
        AlertDialog(
            onDismissRequest = { confirmRemove.value = false },
            title = { Text("Remove this address?") },
            text = { Text("It will no longer be listed for this customer.") },
            confirmButton = {
                TextButton(onClick = {
                    confirmRemove.value = false
                    saving.value = true
                    scope.launch {
                        try {
                            val now = SyncTimestamps.now()
                            locationRepo.deleteLocation(accountId, locationId, now)
                            onDone()
                        } catch (error: Exception) {
                            saveError.value = error.message ?: "Could not remove this address"
                        } finally {
                            saving.value = false
                        }
                    }
                }) {
                    RemoveAddressButtonText()
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmRemove.value = false }) {
                    CancelButtonText()
                }
            }
        )
    }
}
