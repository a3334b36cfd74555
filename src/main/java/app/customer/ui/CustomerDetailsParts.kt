/*
 * The pieces the compiled details body (CustomerDetailsContent) draws with: the creation date's
 * parse and format, the Map check, a quick-action button, and the titled sections (Contact,
 * Address, Notes) built from DetailSection and DetailRow.
 */
package app.customer.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import java.time.Instant
import java.time.format.DateTimeFormatter
import room.customer.CustomerEntity

/** A stored ISO-8601 instant, or null when it is missing or does not parse. */
fun parseInstant(text: String?): Instant? = ComposeTime.parse(text)

/** "Customer since" shows the month and year. */
val customerDateFormatter: DateTimeFormatter get() = monthYearFormatter

/** The Map button needs street, city and state. */
fun hasCompleteAddress(customer: CustomerEntity): Boolean = hasFullAddress(customer)

@Composable
fun actionRow(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier) =
    ContactActionButton(icon, label, onClick, modifier)

@Composable
fun sectionTitle(title: String, content: @Composable ColumnScope.() -> Unit) = DetailSection(title, content)

fun contactSection(
    hasPhone: Boolean,
    customer: CustomerEntity,
    onPhoneClick: () -> Unit,
    hasEmail: Boolean,
    onEmailClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    if (hasPhone) DetailRow("Phone", customer.phone.orEmpty(), onPhoneClick, "Add to contacts")
    if (hasEmail) DetailRow("Email", customer.email.orEmpty(), onEmailClick, "Share contact")
}

/** One row per address, each a (label, text) pair; the arrow copies it. */
fun addressSection(addresses: List<Pair<String, String>>, onAddressClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
    addresses.forEach { (label, text) -> DetailRow(label, text, onAddressClick, "Copy address") }
}

fun notesSection(notes: String): @Composable ColumnScope.() -> Unit = {
    DetailRow("Notes", notes, null, "Edit notes")
}
