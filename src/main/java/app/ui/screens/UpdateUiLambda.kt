/*
 * Renders one of several small Compose UI bodies, chosen by an integer id, with the body's data
 * and its action passed in two untyped slots. A caller builds an UpdateUiLambda from lambdaId,
 * capturedValue and capturedCallback, then invokes it like a composable lambda with a scope, a
 * Composer and a changed mask. invoke hands these to the private content lambda, whose when branch
 * casts both slots to the types that branch expects. Instances share no state, and each branch
 * reads only its own two slots, so the id and the slot types given at construction must match, or
 * the casts fail at runtime.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cascade.DeleteDialogs
import app.cascade.DeletePlan
import com.ellevel.app.data.update.VersionInfo
import customers.CustomerSectionContent
import customers.SectionHeader
import app.dashboard2.DashTile
import dashboard.DashboardContent
import room.customer.CustomerLocationEntity
import tilepicker.EmptyTilesNotice
import tilepicker.tileOptionItems
import tiles.tileLabel
import app.backup2.DownloadingState
import updatecard.UpdateButtonContent
import widgets.ListDivider

/**
 * Implements Function3 over scope, Composer and changed, so one class can stand wherever a
 * composable lambda with a receiver is expected. lambdaId picks the branch, and capturedValue and
 * capturedCallback carry that branch's data and action. Their real types are set only by the
 * branch that reads them.
 */
class UpdateUiLambda(
    val lambdaId: Int,
    val capturedValue: Any?,
    val capturedCallback: Any?
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Passes scope, composer and changed through unchanged, so the branch chosen in content
     * composes into the caller's composition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // The content is a composable lambda (a ComposableLambda, which a cast to a function type
        // would refuse as of arity 2); run it on the composer supplied by the caller.
        (content as ComposableLambda)(scope, composer, changed)
    }

    /**
     * A property initialiser runs at construction, before invoke can be called, so content is set
     * whenever invoke reads it. The Any receiver is never read by any branch. Every id not matched
     * below, including negative ones and ids above 9, falls to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable Any.() -> Unit = {
        when (lambdaId) {
            // Adds one menu item per entry. Choosing an item writes that entry into the shared
            // MutableState, so any composable that reads the state recomposes with the choice. An
            // empty list adds no items.
            0 -> {
                val missing = capturedValue as ArrayList<MissingField>
                val missingInput = capturedCallback as MutableState<MissingField?>
                missing.forEach { field ->
                    DropdownMenuItem(
                        text = { Text(field.label) },
                        onClick = { missingInput.value = field }
                    )
                }
            }
            // The version name comes from the VersionInfo, and the install callback is handed to
            // the button unchanged.
            1 -> {
                val info = capturedValue as VersionInfo
                val onInstall = capturedCallback as () -> Unit
                Column(Modifier.padding(16.dp)) {
                    Text("Update Ready to Install", style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(4.dp))
                    Text("Version ${info.latestVersionName} has been downloaded and verified.")
                    Spacer(Modifier.height(12.dp))
                    Button(
                        onClick = onInstall,
                        modifier = Modifier.fillMaxWidth(),
                        content = UpdateButtonContent.install
                    )
                }
            }
            // percent decides between a determinate and an indeterminate bar, and totalMb decides
            // whether the size reads as a fraction.
            2 -> {
                val progress = capturedValue as DownloadingState
                val onCancel = capturedCallback as () -> Unit
                Column(Modifier.padding(16.dp)) {
                    Text("Downloading update...", style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(12.dp))
                    val percent = progress.percent
                    val downloadedMb = progress.downloadedMb
                    if (percent != null) {
                        // percent is on a 0 to 100 scale, so 42 becomes 0.42 for the indicator.
                        LinearProgressIndicator(
                            progress = { percent / 100f },
                            modifier = Modifier.fillMaxWidth()
                        )
                    } else {
                        // With no percent known, an indeterminate bar animates instead of showing
                        // a fixed fill.
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                    Spacer(Modifier.height(8.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // A percent of 42 reads "42%", and a null percent reads "Downloading".
                        Text(
                            percent?.let { "$it%" } ?: "Downloading",
                            style = MaterialTheme.typography.bodySmall
                        )
                        val totalMb = progress.totalMb
                        // Each figure has one decimal: downloadedMb 12.34 with totalMb 50.0 gives
                        // "12.3 / 50.0 MB", and without a total it gives "12.3 MB". String.format
                        // uses the default locale, so the decimal separator follows it.
                        Text(
                            if (totalMb != null) "%.1f".format(downloadedMb) + " / " + "%.1f".format(totalMb) + " MB"
                            else "%.1f".format(downloadedMb) + " MB",
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    OutlinedButton(
                        onClick = onCancel,
                        modifier = Modifier.fillMaxWidth(),
                        content = UpdateButtonContent.cancel
                    )
                }
            }
            // capturedValue is the message, shown as given, and the callback is wired straight to
            // the retry button.
            3 -> {
                val message = capturedValue as String
                val onRetry = capturedCallback as () -> Unit
                Column(Modifier.padding(16.dp)) {
                    Text("Download Failed", style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(4.dp))
                    Text(message, style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.height(12.dp))
                    Button(onClick = onRetry, content = UpdateButtonContent.retry)
                }
            }
            // Only the label is drawn here, and the MutableState is read but never changed. When
            // the state is true the text offers to hide the history; otherwise it counts the
            // entries, so three entries read "Version history (3)".
            4 -> {
                val history = capturedValue as List<*>
                val showHistory = capturedCallback as MutableState<Boolean>
                Text(
                    if (showHistory.value) "Hide version history"
                    else "Version history (${history.size})"
                )
            }
            // The first slot must be a non-null String. The second may be null, and then a dash is
            // shown in its place.
            5 -> {
                Text(
                    capturedValue as String,
                    Modifier.padding(end = 16.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
                Text((capturedCallback as String?) ?: "—", style = MaterialTheme.typography.bodyMedium)
            }
            // Draws nothing itself; it passes the plan and the string on to DeleteDialogs.
            6 -> DeleteDialogs.showPlanSummary(capturedValue as DeletePlan, capturedCallback as String)
            // Each row is clickable and passes its own entity to onSelect. An empty list shows
            // only the header.
            7 -> {
                val addresses = capturedValue as List<CustomerLocationEntity>
                val onSelect = capturedCallback as (CustomerLocationEntity) -> Unit
                Column(Modifier.padding(vertical = 12.dp)) {
                    Box(Modifier.padding(horizontal = 16.dp)) {
                        SectionHeader("Service addresses", CustomerSectionContent.headerIcon)
                    }
                    addresses.forEachIndexed { index, entity ->
                        val number = index + 1
                        // A divider goes before every row except the first, so n addresses draw n
                        // − 1 dividers.
                        if (index > 0) {
                            ListDivider()
                        }
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .clickable { onSelect(entity) }
                                .padding(horizontal = 16.dp, vertical = 10.dp)
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A null or blank label falls back to the 1-based position, so the
                                // third unnamed address reads "Address 3".
                                val label = entity.label?.takeUnless { it.isBlank() } ?: "Address $number"
                                Text(label, style = MaterialTheme.typography.titleMedium)
                                // Billing addresses get a badge beside the label in the same row.
                                if (entity.isBilling) {
                                    Surface(
                                        shape = RoundedCornerShape(6),
                                        color = MaterialTheme.colorScheme.secondaryContainer,
                                        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                                        content = CustomerSectionContent.billingBadge
                                    )
                                }
                            }
                            // Blank parts are dropped at each stage, so no stray separators
                            // appear. Street "1 Main", city "Ames", state "IA" and zip "50010"
                            // give "1 Main, Ames, IA 50010". With only a zip the line is just
                            // "50010", and with only a city it is "Ames".
                            val city = entity.city?.takeUnless { it.isBlank() }
                            val stateCode = entity.stateCode?.takeUnless { it.isBlank() }
                            val cityState = listOfNotNull(city, stateCode).joinToString(", ").takeUnless { it.isBlank() }
                            val zip = entity.zip?.takeUnless { it.isBlank() }
                            val cityLine = listOfNotNull(cityState, zip).joinToString(" ")
                            val street = entity.street?.takeUnless { it.isBlank() }
                            val parts = listOfNotNull(street, cityLine.takeUnless { it.isBlank() })
                            // When every part is blank, no address line is drawn and the row shows
                            // only the label.
                            if (parts.isNotEmpty()) {
                                Text(
                                    parts.joinToString(", "),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                }
            }
            // The label text comes from tileLabel, given the tile and the string slot.
            8 -> Text(
                tileLabel(capturedValue as DashTile, capturedCallback as String),
                style = MaterialTheme.typography.labelMedium
            )
            // The sheet shows two header texts, an empty notice when there are no options, and
            // then the options in a lazy list that hands each choice to onAdd.
            9 -> {
                val options = capturedValue as ArrayList<Any?>
                val onAdd = capturedCallback as (Any?, Any?) -> Unit
                Column(Modifier.fillMaxWidth().padding(bottom = 20.dp)) {
                    Text(
                        "Add a tile",
                        Modifier.padding(horizontal = 20.dp),
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        "Live tiles come in more than one size.",
                        Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The notice is added above the list rather than in its place, and the
                    // LazyColumn is composed either way.
                    if (options.isEmpty()) {
                        EmptyTilesNotice()
                    }
                    // Capping the height at 520dp keeps a long list scrolling inside the sheet
                    // instead of growing with its content.
                    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 520.dp)) {
                        tileOptionItems(options, onAdd)
                    }
                }
            }
            else -> {
                // Every id not matched above lands here. The missing names are joined into one
                // sentence, and the button calls onFinish.
                val missing = capturedValue as List<String>
                val onFinish = capturedCallback as () -> Unit
                Column(Modifier.padding(16.dp)) {
                    Text(
                        "Finish your business details",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(Modifier.height(4.dp))
                    // The names are joined as an English list: ["Logo"] gives "Logo", and ["Name",
                    // "Phone", "Logo"] gives "Name, Phone and Logo". An empty list gives an empty
                    // string.
                    val missingText = when (missing.size) {
                        0 -> ""
                        1 -> missing.single()
                        else -> missing.dropLast(1).joinToString(", ") + " and " + missing.last()
                    }
                    // The joined names are placed between the fixed text and a closing full stop.
                    Text(
                        "Your estimates and invoices print these, and each document keeps the details it was created with. Still missing: " +
                            missingText + ".",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(Modifier.height(12.dp))
                    Button(onClick = onFinish, content = DashboardContent.finishDetails)
                }
            }
        }
    }
}
