/*
 * Shows one customer's details from the local Room database and lets the user act on them. The
 * customer row is loaded once per account and id on the IO dispatcher, while the customer's
 * locations come from a Flow collected as state. Helper composables render a card with contact
 * buttons, address, notes and a list of locations. Each button or row arrow hands the value to
 * another app through an Intent or copies it to the clipboard. For admins, the screen registers
 * edit, add-location, archive and restore entries in a shared top bar menu and removes them when
 * the screen leaves composition or its keys change.
 */
package app.customer.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cascade.SyncCascade
import app.cascade.showDeleteDialog
import app.customer.CustomerRepository
import room.AppDatabase
import room.customer.CustomerEntity
import room.customer.CustomerLocationEntity
import java.time.format.DateTimeFormatter
import java.util.Locale
import sync2.SyncEngine
import timestamps.SyncTimestamps

/**
 * Uses a fixed US locale, so month abbreviations come out in English whatever the device language.
 */
val monthYearFormatter =
    DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)

/**
 * A pill-shaped button with an icon and a label. The caller must pass a modifier, so the caller
 * decides whether the button takes a weight in a row or fills the width.
 */
@Composable
fun ContactActionButton(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Because onClick is set on the Surface, the whole pill is the touch target.
    // RoundedCornerShape(12) is a percentage of the size, not 12 dp.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12),
        color = MaterialTheme.colorScheme.secondaryContainer,
        contentColor = MaterialTheme.colorScheme.onSecondaryContainer
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description because the text label next to it already names
            // the action.
            Icon(imageVector = icon, contentDescription = null)
            Text(text = label, style = MaterialTheme.typography.labelLarge)
        }
    }
}

/**
 * Decides which sections appear from the customer's fields. The parent screen supplies all side
 * effects as callbacks, so this composable never touches the context itself.
 */
@Composable
fun CustomerDetails(
    entity: CustomerEntity,
    onCall: () -> Unit,
    onMessage: () -> Unit,
    onEmail: () -> Unit,
    onMap: () -> Unit,
    onContactEntry: () -> Unit,
    onContactDetails: () -> Unit,
    onAddressClick: () -> Unit,
    isBillingAddress: Boolean,
    onNotes: (() -> Unit)?
) {
    val hasPhone = !entity.phone.isNullOrBlank()
    val hasEmail = !entity.email.isNullOrBlank()
    val addressLines = addressLines(entity)
    // The notes are trimmed, so notes that are only whitespace count as empty and do not show the
    // section on their own.
    val notes = entity.notes?.trim() ?: ""
    ElevatedCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(text = entity.name.orEmpty(), style = MaterialTheme.typography.titleLarge)
            // The button row and the Contact section appear only if there is a phone number or an
            // email that is not blank.
            if (hasPhone || hasEmail) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (hasPhone) {
                        // With weight(1f), the buttons share the row equally. With both a phone
                        // and an email, there are three buttons, each a third wide. With only a
                        // phone, Call and Text each take half.
                        ContactActionButton(Icons.Default.Call, "Call", onCall, Modifier.weight(1f))
                        ContactActionButton(Icons.Default.Send, "Text", onMessage, Modifier.weight(1f))
                    }
                    if (hasEmail) {
                        ContactActionButton(Icons.Default.Email, "Email", onEmail, Modifier.weight(1f))
                    }
                }
                // The arrow on the Phone row starts a new contact. The arrow on the Email row
                // shares the name, phone and email as text.
                DetailSection(title = "Contact") {
                    if (hasPhone) {
                        DetailRow("Phone", entity.phone.orEmpty(), onContactEntry, "Add to contacts")
                    }
                    if (hasEmail) {
                        DetailRow("Email", entity.email.orEmpty(), onContactDetails, "Share contact")
                    }
                }
            }
            // addressLines is empty only when street, city, state and zip are all null or blank.
            if (addressLines.isNotEmpty()) {
                DetailSection(title = if (isBillingAddress) "Billing address" else "Address") {
                    DetailRow("Address", addressLines.joinToString("\n"), onAddressClick, "Copy address")
                    // The Map button needs street, city and state. The zip is not required.
                    if (hasFullAddress(entity)) {
                        ContactActionButton(Icons.Default.LocationOn, "Map", onMap, Modifier.fillMaxWidth())
                    }
                }
            }
            // The section shows when there is note text or when an edit callback exists. A
            // non-admin viewing a customer with blank notes sees no Notes section.
            if (notes.isNotEmpty() || onNotes != null) {
                DetailSection(title = "Notes") {
                    DetailRow("Notes", notes, onNotes, "Edit notes")
                }
            }
        }
    }
}

/**
 * If customerId is null, the load effect returns early and customer stays null. In that case
 * nothing is drawn and no menu is registered.
 */
@Composable
fun CustomerScreen(
    accountId: String,
    customerId: String?,
    onBack: () -> Unit,
    onEditCustomer: (String?) -> Unit,
    onAddLocation: () -> Unit,
    onOpenLocation: (String) -> Unit
) {
    val context = LocalContext.current
    // These are remembered without keys, so the database handle, sync engine, cascade and
    // repository are built once while the screen stays composed.
    val db = remember { AppDatabase.get(context) }
    val scope = rememberCoroutineScope()
    // The user counts as admin only when the ambient account id equals the accountId passed to
    // this screen.
    val isAdmin = LocalAccountId.current == accountId
    val syncEngine = remember { SyncEngine(db) { SyncTimestamps.now() } }
    val cascade = remember(syncEngine) { SyncCascade(db, syncEngine) }
    val repo = remember { CustomerRepository(db, syncEngine) { SyncTimestamps.now() } }
    var customer by remember { mutableStateOf<CustomerEntity?>(null) }
    var pendingDelete by remember { mutableStateOf(false) }
    var pendingRestore by remember { mutableStateOf(false) }
    // The Flow is keyed on account and customer, so it is rebuilt when either changes. The initial
    // value is null, not an empty list, which lets later code tell "not loaded yet" apart from "no
    // locations".
    val locations by remember(accountId, customerId) { db.customerLocationDao().listForCustomer(accountId, customerId.orEmpty()) }
        .collectAsState(initial = null)
    val prompts = remember(accountId) {
        ArchiveSettings.get("archive_customer_info_hidden", accountId)
    }

    // This effect reruns when accountId or customerId changes. The database read runs on IO, and
    // the result is then assigned to state that the composition reads.
    LaunchedEffect(accountId, customerId) {
        if (customerId == null) return@LaunchedEffect
        customer =
            withContext(Dispatchers.IO) { db.customerDao().getById(accountId, customerId) }
    }
    SetScreenTitle("Customer")

    val menu = LocalTopBarMenu.current
    // Identifies this screen's entries in the shared top bar menu.
    val menuOwner = remember { Any() }
    // This effect is keyed on archivedAt so the menu is registered again when the archive state
    // flips. Re-registering switches the entry between Archive and Restore. When the keys change,
    // the old registration's onDispose runs before the new one is made.
    DisposableEffect(isAdmin, customer?.id, customer?.archivedAt) {
        // The effect copies the delegated state into a local val so the registered lambdas keep
        // the customer this effect saw.
        val current = customer
        if (isAdmin && current != null) {
            menu.register(
                owner = menuOwner,
                archived = current.archivedAt != null,
                onEdit = { onEditCustomer(customerId) },
                onAddLocation = onAddLocation,
                onArchive = { scope.launch { customer = repo.archiveCustomer(accountId, current.id, SyncTimestamps.now()) } },
                onDelete = { pendingDelete = true },
                onRestore = {
                    scope.launch {
                        customer = repo.restore(accountId, current.id)
                        // The restore prompt is shown only after the restore call returns, and
                        // only if the user has not chosen to hide it.
                        if (!ArchiveSettings.isHidden(context, prompts)) {
                            pendingRestore = true
                        }
                    }
                }
            )
        }
        onDispose { menu.clear(menuOwner) }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // A local val is needed for the smart cast, because customer is a delegated var.
        val customerValue = customer
        if (customerValue != null) {
            val siteList = locations ?: emptyList()
            // This is true when there is exactly one location and it is the billing one. In that
            // case the locations card is hidden. For example, two locations with one marked
            // billing gives onlyBilling false, so the card is shown.
            val onlyBilling = siteList.size == 1 && siteList[0].isBilling
            val showLocations = siteList.isNotEmpty() && !onlyBilling
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            ) {
                CustomerDetails(
                    entity = customerValue,
                    onCall = {
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerValue.phone)))
                    },
                    onMessage = {
                        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + customerValue.phone)))
                    },
                    onEmail = {
                        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + customerValue.email)))
                    },
                    onMap = {
                        val query = Uri.encode(addressLines(customerValue).joinToString(", "))
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query")))
                    },
                    onContactEntry = {
                        context.startActivity(
                            Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                                .putExtra(ContactsContract.Intents.Insert.NAME, customerValue.name)
                                .putExtra(ContactsContract.Intents.Insert.PHONE, customerValue.phone)
                                .putExtra(ContactsContract.Intents.Insert.EMAIL, customerValue.email)
                        )
                    },
                    onContactDetails = {
                        val text = listOfNotNull(customerValue.name, customerValue.phone, customerValue.email)
                            .joinToString("\n")
                        val send = Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, text)
                        context.startActivity(Intent.createChooser(send, null))
                    },
                    onAddressClick = {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText("Address", addressLines(customerValue).joinToString("\n"))
                        )
                    },
                    isBillingAddress = locations != null && !onlyBilling,
                    onNotes = if (isAdmin) {
                        { onEditCustomer(customerId) }
                    } else {
                        null
                    }
                )
                if (showLocations) {
                    Spacer(modifier = Modifier.height(12.dp))
                    LocationList(locations = siteList, onOpenLocation = onOpenLocation)
                }
            }
        }
        // On confirm, the dialog closes and the screen goes back only when a customerId was given.
        // On cancel, the dialog just closes.
        if (pendingDelete) {
            val entity = customer
            // If the customer has not loaded or has no name, the dialog uses a generic phrase
            // instead.
            val name = entity?.name ?: "this customer"
            showDeleteDialog(
                accountId,
                customerId.orEmpty(),
                name,
                cascade,
                {
                    pendingDelete = false
                    if (customerId != null) {
                        onBack()
                    }
                },
                { pendingDelete = false },
                emptyList()
            )
        }
        // If the user chooses to hide the prompt next time, that choice is saved in a coroutine so
        // the callback does not block.
        if (pendingRestore) {
            RestoreProgressPrompt(null, null) { hideNextTime ->
                pendingRestore = false
                if (hideNextTime) {
                    scope.launch { ArchiveSettings.hide(context, prompts) }
                }
            }
        }
    }
}

/**
 * The label sits in a fixed 80 dp column and the value takes the rest of the row, so values line
 * up across rows. The arrow appears only when there is an action, and actionLabel becomes its
 * accessibility description.
 */
@Composable
fun DetailRow(
    label: String,
    value: String,
    onAction: (() -> Unit)?,
    actionLabel: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.width(80.dp),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge
        )
        if (onAction != null) {
            IconButton(onClick = onAction, modifier = Modifier.size(36.dp)) {
                Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = actionLabel)
            }
        }
    }
}

/**
 * Locale.ROOT makes the uppercase title the same on every device, whatever the device language.
 */
@Composable
fun DetailSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column {
        Text(
            text = title.uppercase(Locale.ROOT),
            modifier = Modifier.padding(bottom = 4.dp),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.labelSmall.copy(letterSpacing = 1.sp)
        )
        content()
    }
}

/**
 * Each location name is a full-width tap target that passes the location's id up to the caller.
 */
@Composable
fun LocationList(locations: List<CustomerLocationEntity>, onOpenLocation: (String) -> Unit) {
    ElevatedCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            DetailSection(title = "Locations") {
                locations.forEach { location ->
                    Text(
                        text = location.label.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onOpenLocation(location.id) }
                            .padding(vertical = 8.dp),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}

fun hasFullAddress(entity: CustomerEntity): Boolean =
    !entity.street.isNullOrBlank() && !entity.city.isNullOrBlank() && !entity.stateCode.isNullOrBlank()

/**
 * Builds at most two lines: the street, then "city, state zip". For example, street "1 Main St",
 * city "Springfield", state "IL" and a blank zip give ["1 Main St", "Springfield, IL"]. If
 * everything is blank, the list is empty.
 */
fun addressLines(entity: CustomerEntity): List<String> {
    val city = entity.city?.takeIf { it.isNotBlank() }
    val cityState = listOfNotNull(city, entity.stateCode?.takeIf { it.isNotBlank() }).joinToString(", ")
    // An empty city and state becomes null here, so a zip on its own is written as "12345" and not
    // " 12345".
    val cityStateOrNull = cityState.takeIf { it.isNotBlank() }
    val lastLine = listOfNotNull(cityStateOrNull, entity.zip?.takeIf { it.isNotBlank() }).joinToString(" ")
    return listOfNotNull(entity.street?.takeIf { it.isNotBlank() }, lastLine.takeIf { it.isNotBlank() })
}

/**
 * DetailRow in the compiled form's argument order (changed mask, composer, label, value, action
 * label, action): a detail row whose value can be copied, such as "Address" with "Copy address".
 */
fun copyableField(changed: Int, composer: c0.q_2, label: String, value: String, actionLabel: String, onCopy: () -> Unit) {
    val body: @Composable () -> Unit = { DetailRow(label, value, onCopy, actionLabel) }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
