/*
 * Shows a confirmation dialog for deleting a customer together with everything that cascades from
 * it. The dialog first asks the deleter for a Plan inside a LaunchedEffect. It keeps the plan, an
 * error flag and a busy flag in remembered state keyed by rootId, and enables Delete only once the
 * plan has loaded. showPlanSummary turns the plan's row counts into at most six labelled lines,
 * with CASCADE_COMPONENT tables listed first, and folds the remainder into an "other records"
 * count, followed by a year end warning and notes about unlinked rows. Confirming hands that same
 * plan to deleter.getTombstonedCounts and calls onDeleted only on success.
 */
package app.cascade

import app.ui.dialogs.DialogsCompat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.max

/** Singular noun for a table, as used in the dialog title and the plan summary. */
private val tableNouns = mapOf(
    "customers" to "customer",
    "jobs" to "job",
    "job_pricing_items" to "task",
    "change_order_task_lines" to "task",
    "material_kits" to "kit",
    "materials" to "material",
    "store_chains" to "store",
    "store_locations" to "location",
    "pricing_items" to "catalog item",
    "pricing_categories" to "category",
    "material_categories" to "category",
)

/**
 * Renders the plan beneath the sentence that names the root record: the
 * tables that would be deleted, how many other records go with them, and the
 * records that are only unlinked rather than deleted.
 *
 * Written about the root ("this customer") rather than naming it.
 */
@Composable internal fun showPlanSummary(plan: DeletePlan, rootNoun: String) {
    // rowCounts leaves out the root row, drops tables with nothing to count and sorts the rest by
    // count, largest first, so later filters keep that order.
    val counts = plan.rowCounts()

    // Tables whose rows feed a total are named ahead of everything else so
    // they cannot be the line that gets cut off.
    val componentTables = CascadeGraph.edges
        .filter { it.kind == CascadeDisposition.CASCADE_COMPONENT }
        .map { it.childTable }
        .toSet()
    // These are the plan's own tables whose spec kind is CASCADE_COMPONENT.
    val totalTables = plan.rowCounts()
        .filter { it.first in componentTables }
        .map { it.first }
        .toSet()

    // Only tables with a positive count and an entry in TableLabels.nouns get a label, so a table
    // with no noun pair is dropped here and ends up counted in other instead.
    val totalled = counts.mapNotNull { (table, count) ->
        val label = if (count > 0) {
            // The pair is read as (singular, plural): a count of 1 picks the first noun and a
            // count of 3 picks the second.
            TableLabels.nouns[table]?.let { (one, many) -> "$count ${if (count == 1) one else many}" }
        } else {
            null
        }
        label?.let { Triple(table, it, count) }
    }

    // Both filters keep the descending count order from rowCounts.
    val withTotals = totalled.filter { it.first in totalTables }
    val plain = totalled.filter { it.first !in totalTables }

    // Totalled rows first, then enough plain rows to fill the card.
    val named = withTotals + plain.take(max(0, 6 - withTotals.size))
    // For example, 2 totalled and 7 plain rows give 2 + take(4), which is six lines. With 8
    // totalled rows max(0, -2) is 0, so all 8 are shown and no plain row is shown.
    val labels = named.map { it.second to it.third }
    val namedTables = named.map { it.first }.toSet()
    // This sums every table that was not named, including tables that had no label. Unnamed counts
    // of 10 and 5 show as "and 15 other records".
    val other = counts.filter { it.first !in namedTables }
        .sumOf { it.second }
    // These are the full labels with their numbers, so the warning reads like "The 3 <plural>, 1
    // <singular> above…".
    val totalNames = withTotals.map { it.second }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // This is true only when rowCounts is empty, since every counted table is either named or
        // added to other.
        if (labels.isEmpty() && other == 0) {
            Text("Nothing else is attached to it.", style = MaterialTheme.typography.bodyMedium)
        } else {
            labels.forEach {
                Text(
                    it.first,
                    modifier = Modifier.padding(start = 4.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            if (other > 0) {
                Text(
                    "and $other other ${if (other == 1) "record" else "records"}",
                    modifier = Modifier.padding(start = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            if (totalNames.isNotEmpty()) {
                HorizontalDivider(Modifier.padding(vertical = 4.dp))
                Text(
                    text = "The ${totalNames.joinToString(", ")} above feed your year " +
                        "end totals. They will no longer appear there.",
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Unlink groups flagged as calendar events are counted by how many ids they hold.
            val calendar = plan.unlinks.filter { it.isCalendarEvent }
                .sumOf { it.ids.size }
            if (calendar > 0) {
                Text(
                    "$calendar calendar " +
                        "${if (calendar == 1) "event stays" else "events stay"} on your schedule, " +
                        "no longer linked to this $rootNoun.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // This is the number of unlinked ids that are not calendar events. Unlinks with 3
            // calendar ids and 2 other ids give calendar 3 and plainCalendar 2.
            val plainCalendar = plan.unlinks.sumOf { it.ids.size } - calendar
            if (plainCalendar > 0) {
                Text(
                    "$plainCalendar other " +
                        "${if (plainCalendar == 1) "record keeps" else "records keep"} everything " +
                        "${if (plainCalendar == 1) "it holds" else "they hold"}, but will no longer " +
                        "show which $rootNoun ${if (plainCalendar == 1) "it came" else "they came"} " +
                        "from.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}


@Composable
fun showDeleteDialog(
    accountId: String,
    rootId: String,
    rootName: String,
    deleter: SyncCascade,
    onDeleted: () -> Unit,
    onDismiss: () -> Unit,
    tables: List<String> = emptyList(),
) {
    val noun = tableNouns["customers"] ?: "record"
    val scope = rememberCoroutineScope()
    // Keying these states on rootId resets the plan, error and busy state when the dialog is shown
    // for a different root.
    var plan by remember(rootId) { mutableStateOf<DeletePlan?>(null) }
    var planError by remember(rootId) { mutableStateOf(false) }
    var deleting by remember(rootId) { mutableStateOf(false) }

    // Confirming is only enabled once the plan is known.
    LaunchedEffect(accountId, "customers", rootId) {
        // Any exception from plan sets planError and leaves plan null, so Delete stays disabled.
        try {
            plan = deleter.collectCascade(accountId, "customers", rootId)
        } catch (error: Exception) {
            planError = true
        }
    }

    // Copying the delegated state into a local val lets the null checks below smart cast inside
    // the lambdas.
    val impact = plan
    DialogsCompat.confirm(
        title = "Delete $noun?",
        text = when {
            // The error text takes precedence over both the loading and the loaded text. A failed
            // delete also sets this flag, so the same message appears even though a plan exists.
            planError -> "Something went wrong working out what would be deleted. " +
                "Nothing has been changed. Try again."
            impact == null -> "Working out what would be deleted..."
            else -> "Deleting \u201c$rootName\u201d also deletes " +
                "everything recorded against it. This cannot be undone."
        },
        onConfirm = {
            if (impact != null) {
                // Setting deleting passes busy to the dialog while the delete runs.
                deleting = true
                scope.launch {
                    try {
                        // onDeleted runs only if delete returns without throwing.
                        deleter.getTombstonedCounts(accountId, impact)
                        onDeleted()
                    } catch (error: Exception) {
                        planError = true
                    } finally {
                        // This runs on success and on failure, so the dialog never stays busy.
                        deleting = false
                    }
                }
            }
        },
        onDismiss = onDismiss,
        confirmText = "Delete",
        busy = deleting,
        confirmEnabled = impact != null,
        content = if (impact != null) {
            { showPlanSummary(impact, noun) }
        } else {
            // No summary is shown while the plan is loading or after the plan request has failed.
            null
        },
    )
}

/** The plan summary under the name UpdateUiLambda's kind 6 calls it by. */
object DeleteDialogs {
    @Composable
    fun showPlanSummary(plan: DeletePlan, rootNoun: String) = app.cascade.showPlanSummary(plan, rootNoun)
}
