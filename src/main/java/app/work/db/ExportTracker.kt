/*
 * Collects the outbox entries of a run under a ProfileLoader instead of writing them to the
 * outbox. A backup's tracker (BackupExporter.exportDatabase) writes each upserted row's payload into
 * its table's sink, once per row id, and copies the file a profile's logo column points at into the
 * blob store; a plain tracker keeps the entries in the order they were added.
 */
package app.work.db

import app.backup.BackupManifest
import app.backup.TableSink
import blobs.BlobStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import room.sync.SyncOutboxEntry
import java.io.File

class ExportTracker(
    private val tableIds: MutableSet<String>? = null,
    private val sinks: MutableMap<String, TableSink>? = null,
    private val blobStore: BlobStore? = null,
    private val staging: File? = null,
) {
    private val entries = mutableListOf<SyncOutboxEntry>()

    @Synchronized
    fun add(entry: SyncOutboxEntry) {
        entries.add(entry)
        if (sinks == null || staging == null || entry.op != "UPSERT") return
        val payload = entry.payloadJson ?: return
        if (tableIds?.add("${entry.tableName}/${entry.rowId}") == false) return
        sinks.getOrPut(entry.tableName) { TableSink(staging, entry.tableName) }.write(payload)
        val column = BackupManifest.LOGO_URI_BY_PROFILE[entry.tableName] ?: return
        val uri = (Json.parseToJsonElement(payload) as? JsonObject)?.get(column) as? JsonPrimitive
        uri?.contentOrNull?.let { blobStore?.add(it, "${entry.tableName}.$column") }
    }
}
