/*
 * Shows the sync outbox for one scope as a Compose screen. OutboxScreen collects live counts and
 * recent rows from the outbox DAO, sorts the rows into sections by status text, and shows a
 * summary block followed by failed, active and sent rows drawn by OutboxEntryRow. While the screen
 * is composed, it registers toolbar actions through LocalScreenActions and withdraws them when it
 * leaves. Three pieces of local state (the selected row, the upload dialog and the clear dialog)
 * open a bottom sheet or a confirmation dialog. The helpers tableLabel, payloadTitle, retryMessage
 * and friendlyError turn raw ledger fields into display text for both the rows and the detail
 * sheet. Database writes and upload enqueueing run in the composition's coroutine scope, which is
 * cancelled when the screen leaves composition.
 */
package app.backup.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.AppDatabaseAccess
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.work.WorkManager
import androidx.lifecycle.asFlow
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import room.AppDatabase
import room.sync.SyncOutboxCounts
import room.sync.SyncOutboxEntry
import timestamps.SyncTimestamps
import toolbar.LocalScreenActions
import toolbar.ScreenAction
import com.example.ellevel.data.sync.BootstrapUploadWorker
import com.example.ellevel.data.sync.enqueue
import widgets.ActionRow
import widgets.RowTone

/** One label/value line of the summary and detail views. */
@Composable
fun SummaryRow(label: String, value: String, monospace: Boolean = false) {
    // SpaceBetween places the label at the left edge and the value at the right edge of the
    // full-width row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        Text(
            value,
            style = if (monospace) {
                MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace)
            } else {
                MaterialTheme.typography.bodyMedium
            },
        )
    }
}

/** A single outbox operation: readable title, table label and its state. */
@Composable
fun OutboxEntryRow(entry: SyncOutboxEntry, onClick: () -> Unit) {
    // The suffix is added only when op is exactly "DELETE". For example, tableName "jobs" with op
    // "DELETE" gives "Job · delete".
    val title = tableLabel(entry.tableName) + if (entry.op == "DELETE") " · delete" else ""
    val name = payloadTitle(entry)
    val failed = entry.status == "FAILED"
    // When the payload yields a readable name, that name becomes the headline and the table label
    // moves to the supporting line. Otherwise the table label is the headline and there is no
    // supporting line.
    val headline = name ?: title
    val supporting = if (name != null) title else null
    val tone = if (failed) RowTone.Danger else RowTone.None
    // Status strings are matched exactly, so any status other than the three listed, including
    // "DONE", shows as "Sent".
    val trailing = when (entry.status) {
        "PENDING" -> "Waiting"
        "IN_FLIGHT" -> "Sending now"
        "FAILED" -> {
            // The error and the retry hint are each optional. If both are missing, the text falls
            // back to "Failed". For example, lastError "timeout" with nextAttemptAt about five and
            // a half minutes ahead gives "Connection timed out · Retry in about 5 minutes".
            val error = friendlyError(entry.lastError).takeIf { it.isNotBlank() }
            // A blank nextAttemptAt is treated as absent, so retryMessage is never asked to parse
            // empty text.
            val retry = entry.nextAttemptAt?.takeIf { it.isNotBlank() }?.let { retryMessage(it) }
            listOfNotNull(error, retry).joinToString(" · ").ifBlank { "Failed" }
        }
        else -> "Sent"
    }
    ActionRow(
        headline,
        onClick,
        null,
        tone,
        null,
        supporting,
        trailing,
        if (failed) RowTone.Danger else RowTone.None,
    )
}

/**
 * Sync activity for one scope: reads the `sync_outbox` ledger (Room
 * `SyncOutboxDao`) and the WorkManager "bootstrap_upload" work, and shows a
 * summary plus the failed, active and sent operations.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OutboxScreen(scopeId: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The database, DAO and WorkManager handles are remembered so that recomposition does not look
    // them up again.
    val database = remember { AppDatabase.get(context) }
    val dao = remember { database.syncOutboxDao() }
    val workManager = remember { WorkManager.getInstance(context) }
    // When set, these rows replace the ledger rows (null in normal use).
    val previewRows = remember { null as SnapshotStateList<SyncOutboxEntry>? }
    // The flow is keyed on scopeId, so a new scope gets a fresh query. The summary shows zeros
    // until the first emission arrives.
    val countsState = remember(scopeId) { dao.observeCounts(scopeId) }
        .collectAsState(initial = SyncOutboxCounts(0, 0, 0))
    // The row list is limited to the 200 passed here. The summary counts come from their own query
    // and are not derived from this list, so the two can differ.
    val recentState = remember(scopeId) { dao.observeRecent(scopeId, 200) }
        .collectAsState(initial = emptyList())
    val rows: List<SyncOutboxEntry> = previewRows?.toList() ?: recentState.value
    // When previewRows is set, the counts are recomputed from those rows so that the summary
    // matches the sections shown.
    val counts = if (previewRows != null) {
        SyncOutboxCounts(
            rows.count { it.status == "PENDING" },
            rows.count { it.status == "IN_FLIGHT" },
            rows.count { it.status == "FAILED" },
        )
    } else {
        countsState.value ?: SyncOutboxCounts(0, 0, 0)
    }
    val busy = remember { mutableStateOf(false) }
    // Rows are split by exact status. A row whose status is none of the four values appears in no
    // section, yet it still keeps "Nothing to sync" hidden.
    val failed = rows.filter { it.status == "FAILED" }
    val active = rows.filter { it.status == "PENDING" || it.status == "IN_FLIGHT" }
    val done = rows.filter { it.status == "DONE" }
    val showClearDialog = remember { mutableStateOf(false) }
    val showUploadDialog = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<SyncOutboxEntry?>(null) }
    val lastSyncedAt = remember { mutableStateOf<String?>(null) }
    val notice = remember { MutableStateFlow<String?>(null) }
    // The last-sync time is read only when scopeId changes. It is not refreshed by later syncs
    // while the screen stays on the same scope.
    LaunchedEffect(scopeId) {
        lastSyncedAt.value = AppDatabaseAccess.preferences(context).data.first()[stringPreferencesKey("${scopeId}_last_synced_at")]
    }
    // Work is matched by the tag alone, not by scopeId, so any unfinished work carrying this tag
    // counts as uploading. Read through WorkManager's LiveData: its Flow form runs its query under
    // flowOn(WorkManager's executor), and a flowOn flow collected in a composition whose context
    // holds a second interceptor (the Compose test host's) fails the Flow context check.
    val bootstrapWork = workManager.getWorkInfosByTagLiveData("bootstrap_upload").asFlow()
        .collectAsState(initial = emptyList())
    // derivedStateOf makes readers recompose only when the combined boolean flips. It is true
    // while busy is set or any tagged work is enqueued, running or blocked.
    val uploading = remember {
        derivedStateOf { busy.value || bootstrapWork.value.any { !it.state.isFinished } }
    }
    val screenActions = LocalScreenActions.current
    // A private identity token lets clear(owner) remove only the actions this screen registered.
    val owner = remember { Any() }
    // Keyed on uploading and scopeId, so each flip or scope change disposes the previous
    // registration and registers the actions again with updated enabled flags and scope.
    DisposableEffect(uploading.value, scopeId) {
        screenActions.putActions(
            owner,
            listOf(
                ScreenAction("Upload everything", !uploading.value) { showUploadDialog.value = true },
                ScreenAction("Retry failed", !uploading.value) {
                    // In preview mode the retry is skipped and nothing is written.
                    scope.launch {
                        if (previewRows == null) dao.retryAllFailed(scopeId, SyncTimestamps.now())
                    }
                },
                ScreenAction("Clear sent", true) { showClearDialog.value = true },
            ),
        )
        onDispose { screenActions.clear(owner) }
    }
    // The item order is summary, empty message, failed rows, active rows, then sent rows.
    LazyColumn(contentPadding = PaddingValues(24.dp)) {
        item {
            Column {
                SummaryRow("Waiting", counts.pending.toString())
                SummaryRow("Sending now", counts.inFlight.toString())
                SummaryRow("Needs attention", counts.failed.toString())
                lastSyncedAt.value?.let { SummaryRow("Last sync", it, monospace = true) }
                if (uploading.value) Text("Uploading…")
            }
        }
        // The empty message depends on the row list, not on the counts.
        if (rows.isEmpty()) {
            item { Text("Nothing to sync") }
        }
        if (failed.isNotEmpty()) {
            item { Text("Needs attention", style = MaterialTheme.typography.titleSmall) }
            // A click only stores the entry. The bottom sheet below opens because selected becomes
            // non-null.
            items(failed) { entry -> OutboxEntryRow(entry) { selected.value = entry } }
        }
        if (active.isNotEmpty()) {
            item { Text("In progress", style = MaterialTheme.typography.titleSmall) }
            items(active) { entry -> OutboxEntryRow(entry) { selected.value = entry } }
        }
        if (done.isNotEmpty()) {
            item { Text("Sent", style = MaterialTheme.typography.titleSmall) }
            items(done) { entry -> OutboxEntryRow(entry) { selected.value = entry } }
        }
    }
    val selectedEntry = selected.value
    if (selectedEntry != null) {
        // Prefer the live row so the sheet follows status changes.
        val entry = rows.firstOrNull { it.id == selectedEntry.id } ?: selectedEntry
        // skipPartiallyExpanded makes the sheet open fully instead of stopping at a half-height
        // state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Dismissing the sheet clears the selection, which removes the sheet from composition on
        // the next pass.
        ModalBottomSheet(onDismissRequest = { selected.value = null }, sheetState = sheetState) {
            // The retry lambda passes the received id on to dao.retry.
            EntryDetails(context, selected, scope, previewRows, entry) { id -> dao.retryNow(id.toString(), SyncTimestamps.now()) }
        }
    }
    if (showUploadDialog.value) {
        AlertDialog(
            onDismissRequest = { showUploadDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showUploadDialog.value = false
                    busy.value = true
                    scope.launch {
                        // busy is set before the coroutine starts, so the upload and retry actions
                        // are disabled at once. The finally block clears busy even if enqueueing
                        // throws, after which uploading depends only on the WorkManager state.
                        try {
                            if (previewRows == null && rows.isNotEmpty()) {
                                BootstrapUploadWorker.enqueue(workManager, scopeId)
                            } else if (previewRows == null) {
                                BootstrapUploadWorker.enqueue(workManager, scopeId)
                            }
                        } finally {
                            busy.value = false
                        }
                    }
                }) { Text("Upload") }
            },
            dismissButton = {
                TextButton(onClick = { showUploadDialog.value = false }) { Text("Cancel") }
            },
            title = { Text("Upload everything again?") },
            text = { Text("Every record is queued for upload again.") },
        )
    }
    // The Clear action is always enabled, unlike upload and retry. Confirming deletes only the
    // DONE rows of this scope.
    if (showClearDialog.value) {
        AlertDialog(
            onDismissRequest = { showClearDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showClearDialog.value = false
                    scope.launch { AppDatabase.get(context).syncOutboxDao().clearDone(scopeId) }
                }) { Text("Clear") }
            },
            dismissButton = {
                TextButton(onClick = { showClearDialog.value = false }) { Text("Cancel") }
            },
            title = { Text("Clear sent items?") },
            text = { Text("Sent items are removed from this list.") },
        )
    }
}

/**
 * Fills the bottom sheet with the details of one entry. It receives the selection state so that
 * "Retry now" can close the sheet after the retry call returns.
 */
@Composable
private fun EntryDetails(
    context: Context,
    selected: androidx.compose.runtime.MutableState<SyncOutboxEntry?>,
    scope: kotlinx.coroutines.CoroutineScope,
    previewRows: SnapshotStateList<SyncOutboxEntry>?,
    entry: SyncOutboxEntry,
    retry: suspend (Any) -> Unit,
) {
    Column(Modifier.padding(horizontal = 24.dp, vertical = 8.dp)) {
        // The heading uses the same choice as the row: the payload name if there is one, otherwise
        // the table label.
        Text(payloadTitle(entry) ?: tableLabel(entry.tableName), style = MaterialTheme.typography.titleMedium)
        SummaryRow("Type", tableLabel(entry.tableName))
        SummaryRow("Action", entry.op)
        SummaryRow("Status", entry.status)
        SummaryRow("ID", entry.id.toString(), monospace = true)
        val error = friendlyError(entry.lastError)
        if (error.isNotBlank()) SummaryRow("Error", error)
        // A retry button is offered only for FAILED entries.
        if (entry.status == "FAILED") {
            TextButton(onClick = {
                scope.launch {
                    if (previewRows == null) retry(entry.id)
                    // The selection is cleared inside the coroutine after the retry, so the sheet
                    // stays open until the retry call returns. This also happens in preview mode.
                    selected.value = null
                }
            }) { Text("Retry now") }
        }
    }
}

/**
 * Known table names map to fixed labels. Unknown names have their underscores turned into spaces
 * and the first character upper-cased, so "work_orders" becomes "Work orders".
 */
fun tableLabel(raw: String): String = when (raw) {
    "jobs" -> "Job"
    "customers" -> "Customer"
    "purchases" -> "Purchase"
    "invoices" -> "Invoice"
    "payments" -> "Payment"
    "deposit_ledger" -> "Deposit ledger"
    "job_materials" -> "Material"
    "job_pricing_items" -> "Task"
    // Crew tables
    "crew_members" -> "Crew member"
    "crew_assignments" -> "Crew assignment"
    "assignment_types" -> "Assignment type"
    "scheduled_events" -> "Scheduled event"
    "scheduled_event_skills" -> "Event skill"
    "skills" -> "Skill"
    "crew_member_skills" -> "Crew skill"
    "crew_role_permissions" -> "Role permission"
    "crew_invites" -> "Crew invite"
    // Time clock
    "time_clock_entries" -> "TC entry"
    "time_clock_breaks" -> "TC break"
    "time_clock_settings" -> "TC settings"
    "time_clock_categories" -> "TC category"
    "time_clock_audit" -> "TC audit"
    // Certifications + Deposits
    "certifications" -> "Certification"
    "deposits" -> "Deposit"
    // Org + auth
    "org_profile" -> "Organization"
    "org_rates" -> "Rates"
    "user_profiles" -> "User"
    "license_keys" -> "License key"
    // Doc-builder / snapshot tables + work-task tables
    "doc_snapshots" -> "Document"
    "doc_snapshot_lines" -> "Document line"
    "invoice_lines" -> "Invoice line"
    "estimate_snapshots" -> "Estimate"
    "estimate_snapshot_task_lines" -> "Estimate task"
    "estimate_snapshot_material_lines" -> "Estimate material"
    "approved_work_task_lines" -> "Approved task"
    "approved_work_task_measurements" -> "Approved measurement"
    "approved_work_material_lines" -> "Approved material"
    "approved_work_progress" -> "Progress"
    "task_measurements" -> "Measurement"
    "materials" -> "Catalog material"
    "material_prices" -> "Material price"
    "material_categories" -> "Material category"
    "store_chains" -> "Store"
    "cut_lists" -> "Cut list"
    "cut_list_items" -> "Cut list item"
    "inventory_movements" -> "Inventory"
    "approved_work_snapshots" -> "Approved work"
    "change_orders" -> "Change order"
    "change_order_task_lines" -> "CO task"
    "change_order_material_lines" -> "CO material"
    "doc_snapshot_line_fields" -> "Document line value"
    "ocr_captures" -> "OCR Capture"
    "ocr_zone_corrections" -> "OCR Correction"
    "option_groups" -> "Option Group"
    "option_group_selections" -> "Option Selection"
    "pricing_categories" -> "Pricing category"
    "pricing_items" -> "Pricing item"
    "rooms" -> "Room"
    "store_locations" -> "Store location"
    "sub_customer_access" -> "SUB access"
    "time_entries" -> "Time entry"
    "task_measurement_surfaces" -> "Surface"
    "accounts" -> "Account"
    "document_sequences" -> "Doc sequence"
    "email_settings" -> "Email settings"
    "email_outbox" -> "Email"
    else -> raw.replace("_", " ").replaceFirstChar { it.uppercase() }
}

/** Subtitle: prefer a readable payload field, never a UUID/id. */
fun payloadTitle(entry: SyncOutboxEntry): String? {
    // Returns null when there is no payload, and also when the payload is not valid JSON, because
    // the exception is caught below.
    val json = entry.payloadJson ?: return null
    return try {
        val obj = JSONObject(json)
        // Keys are tried in this order and the first usable value wins. has() rules out missing
        // keys and isNull() stops a JSON null from being shown as text. Non-string values are
        // rendered as text, so a number 1042 gives "1042". The result is capped at 80 characters.
        listOf("name", "jobName", "title", "displayName", "number", "docNumber", "label", "description", "email")
            .firstNotNullOfOrNull { k -> obj.optString(k).takeIf { obj.has(k) && !obj.isNull(k) && it.isNotBlank() } }
            ?.take(80)
    } catch (_: Exception) { null }
}

/** Friendly relative wait for a FAILED row's next retry. */
fun retryMessage(nextAttemptAtIso: String): String {
    // The current time is read before parsing, and text that Instant.parse rejects falls through
    // to "Retry scheduled".
    val now = Instant.now()
    return try {
        val at = Instant.parse(nextAttemptAtIso)
        val dur = java.time.Duration.between(now, at)
        // toMinutes and toHours truncate toward zero. For example, 59 minutes 50 seconds gives
        // "about 59 minutes", 90 minutes gives "about an hour", and 150 minutes gives "about 2
        // hours". A time in the past, or less than a minute ahead, gives "next sync".
        val mins = dur.toMinutes()
        when {
            mins <= 0 -> "Retry on the next sync"
            mins == 1L -> "Retry in about a minute"
            mins < 60 -> "Retry in about $mins minutes"
            dur.toHours() == 1L -> "Retry in about an hour"
            else -> "Retry in about ${dur.toHours()} hours"
        }
    } catch (_: Exception) { "Retry scheduled" }
}

/**
 * Translate raw server (PostgreSQL / HTTP / network) error strings into
 * plain-language explanations.
 * Unknown errors are returned sanitised (URLs, bearer tokens and apikey values
 * masked, the rest passed through as-is) and truncated.
 */
fun friendlyError(raw: String?): String {
    // Null or blank input returns an empty string, which callers treat as having no error to show.
    if (raw.isNullOrBlank()) return ""
    // Strip any embedded URLs or tokens before pattern-matching.
    val safe = raw
        .replace(Regex("""https?://[^\s"']+"""), "[url]")
        .replace(Regex("""Bearer\s+[A-Za-z0-9._-]+"""), "[token]")
        .replace(Regex("""apikey=[A-Za-z0-9._-]+"""), "apikey=[hidden]")

    // Checks run from top to bottom and the first match wins. Each is a substring test anywhere in
    // the text. For example, "HTTP 503 Service Unavailable" gives "Server temporarily
    // unavailable", and "SocketTimeoutException: timeout" hits the timeout check before the socket
    // check is reached.
    return when {
        // FK violation — a depending row is waiting for its parent to sync.
        safe.contains("23503") || safe.contains("foreign key", ignoreCase = true) ->
            "Waiting on related data. This finishes on its own."
        // Unique constraint — server already has this record.
        safe.contains("23505") || safe.contains("duplicate key value", ignoreCase = true) ->
            "Already on the server under a different record. This one needs attention."
        // Auth / permission errors.
        safe.contains("401") || safe.contains("Unauthorized", ignoreCase = true) ->
            "Authentication error. Try signing out and back in."
        safe.contains("403") || safe.contains("Forbidden", ignoreCase = true) ->
            "Permission denied"
        safe.contains("404") || safe.contains("Not Found", ignoreCase = true) ->
            "Not found on server"
        // Conflict (409) — server refused due to state conflict.
        safe.contains("409") || safe.contains("Conflict", ignoreCase = true) ->
            "The server refused this as a conflict"
        // Validation error (422) — bad payload.
        safe.contains("422") || safe.contains("Unprocessable", ignoreCase = true) ->
            "Data validation error"
        // Server errors.
        safe.contains("500") || safe.contains("Internal Server Error", ignoreCase = true) ->
            "Server error"
        // Both gateway and availability failures share one message, because either code or phrase
        // is enough to match.
        safe.contains("502") || safe.contains("Bad Gateway", ignoreCase = true) ||
            safe.contains("503") || safe.contains("Service Unavailable", ignoreCase = true) ->
            "Server temporarily unavailable"
        // Network / timeout.
        safe.contains("timeout", ignoreCase = true) || safe.contains("timed out", ignoreCase = true) ->
            "Connection timed out"
        // Host-resolution failures are reported as having no connection, separately from the more
        // general connection failures below.
        safe.contains("Unable to resolve host", ignoreCase = true) ||
            safe.contains("UnknownHostException", ignoreCase = true) ->
            "No internet connection"
        safe.contains("SocketException", ignoreCase = true) ||
            safe.contains("ConnectException", ignoreCase = true) ->
            "Connection failed"
        // Fall-through: return sanitised raw (truncated to avoid overflow).
        else -> safe.take(200)
    }
}
