/*
 * Restores a backup zip into the app database. For each listed table it reads that table's archive
 * entry as text lines and upserts each non-blank line through RowImporter, adding to the IntRef
 * counters the caller passes in. Once all tables are read, the inserted and skipped rows must add
 * up to the manifest's total, or an exception is thrown before any attached file is touched. Each
 * blob listed in the manifest is then copied out of the archive into a private directory, and
 * matching column values are rewritten to the new file uri. The counters are only ever added to,
 * so the caller sets their starting values.
 */
package app.backup

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.room.withTransaction
import androidx.sqlite.db.B
import androidx.sqlite.db.F
import app.export.BackupWriter
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile
import kotlin.jvm.internal.Ref
import room.AppDatabase

/**
 * Restores a backup archive table by table, then re-points the attached files.
 */
class ImportTransaction(
    private val tableNames: List<String>,
    private val archive: ZipFile,
    private val insertedTotal: Ref.IntRef,
    private val skippedTotal: Ref.IntRef,
    private val tablesWithRows: MutableSet<String>,
    private val tablesProcessed: Ref.IntRef,
    private val manifest: BackupManifest,
    private val attachmentCount: Ref.IntRef,
    private val context: Context,
    private val appDatabase: AppDatabase,
) {

    /** Restores all rows, checks the row count against the manifest, then re-points the attached files. */
    suspend fun restore() {
    for (name in tableNames) {
        val entryName = BackupManifest.tablePath(name)
        val entry = archive.getEntry(entryName)
        if (entry == null) {
            // No archive entry for this table: nothing to insert, only logged.
            Log.d("BackupImporter", "No entry for $name, nothing to insert")
            // The skip happens before tablesProcessed is incremented, so a table with no entry is
            // not counted as processed.
            continue
        }
        // Per-table counters, added to the totals once the table has been read.
        val insertedHere = Ref.IntRef()
        val skippedHere = Ref.IntRef()
        // Reads the table line by line straight from the archive.
        archive.getInputStream(entry).bufferedReader().use { reader ->
            while (true) {
                val line = reader.readLine() ?: break
                if (line.isBlank()) continue
                // Only tables in BUTTON_TABLES tolerate a decode failure; in other tables any
                // exception from upsertRow propagates, and this table's counts are never added to
                // the totals.
                if (name in BackupImporter2.listTables) {
                    // In these tables a row that cannot be decoded is skipped and counted
                    // instead of failing the whole restore.
                    try {
                        BackupImporter2.upsertRow(appDatabase, name, line)
                        insertedHere.element++
                    } catch (e: kotlinx.serialization.l_2) {
                        skippedHere.element++
                        Log.w("BackupImporter", "Skipped an unreadable $name row: ${e.message}")
                    }
                } else {
                    BackupImporter2.upsertRow(appDatabase, name, line)
                    insertedHere.element++
                }
            }
        }
        insertedTotal.element += insertedHere.element
        skippedTotal.element += skippedHere.element
        // tablesWithRows gets a table name only when at least one of its rows was skipped.
        if (skippedHere.element > 0) tablesWithRows += name
        tablesProcessed.element++
    }

    // Inserted plus skipped rows must match the manifest's row count exactly.
    val restored = insertedTotal.element + skippedTotal.element
    if (restored != manifest.totalRows) {
        throw LatestSourceFactory("The backup was not fully restored (${manifest.totalRows} rows expected, $restored restored). Nothing has been changed.")
    }

    // Attached files: each one is first copied into private storage, and only then is its
    // column pointed at the new copy, matching on the original uri string.
    var restoredCount = 0
    if (manifest.blobs.isNotEmpty()) {
        val dir = File(context.filesDir, "restored_attachments").apply { mkdirs() }
        val db = appDatabase.openHelper.F()
        for (blob in manifest.blobs) {
            // "profile.logo_uri" splits into table "profile" and column "logo_uri"; a value with
            // no dot leaves the column as "".
            val table = blob.column.substringBefore('.')
            val column = blob.column.substringAfter('.', "")
            // A table/column pair this build doesn't know cannot be placed.
            if (BackupManifest.LOGO_URI_BY_PROFILE[table] != column) {
                throw IncompatibleBackupException("This backup contains an attached file this version of Brightpad cannot place (${blob.column}).")
            }
            val entry = archive.getEntry("blobs/${blob.sha256}") ?: throw IOException("Archive is missing an attached file (${blob.sha256})")
            // The file extension comes from the original uri, and is kept only if it is short and alphanumeric.
            val ext = blob.origin.substringAfterLast('.', "").takeIf { it.isNotEmpty() && it.length <= 5 && it.all { c -> c.isLetterOrDigit() } }
            val name = if (ext != null) "${blob.sha256}.$ext" else blob.sha256
            val dest = File(dir, name)
            // The file name comes from the manifest's sha256, so a value containing separators or
            // ".." could resolve outside dir; the canonical-path check rejects that case.
            if (!dest.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                throw IOException("Archive contains an attached file with an invalid name (${blob.sha256})")
            }
            archive.getInputStream(entry).use { input ->
                dest.outputStream().buffered().use { input.copyTo(it) }
            }
            // Point the row at the new copy, matching by the original uri string.
            // table/column passed the check above; both uri values are bound parameters.
            val newUri = Uri.fromFile(dest).toString()
            db.B("UPDATE `$table` SET `$column` = ? WHERE `$column` = ?", arrayOf(newUri, blob.origin))
            // This counts copied blobs and increases once per blob, whatever the update matched.
            restoredCount++
        }
        Log.d("BackupImporter", "Restored $restoredCount attached files into ${dir.name}")
    }
    // When the manifest lists no blobs, zero is added.
    attachmentCount.element += restoredCount
    }

}

/**
 * Restores an encrypted backup archive: [archive] is opened with [recoveryKey] into a scratch zip
 * under the cache directory, its manifest is read, and every table and attached file goes into the
 * database in one transaction. The scratch zip is deleted whether the import succeeds or not.
 */
class BackupImporter(
    private val context: Context,
    private val archive: File,
    private val recoveryKey: ByteArray,
    private val db: AppDatabase,
) {

    /**
     * Imports the archive into [target], reporting each stage through [progress] when one is given.
     * A wrong key, a damaged file, a row that cannot be written or a row count that does not match
     * the manifest throws, and the transaction leaves [target] as it was.
     */
    suspend fun importInto(target: AppDatabase = db, progress: ((String) -> Unit)? = null): ImportResult {
        // The same private folder the other restore path uses, which clearRestoreCache empties.
        val workDir = File(context.cacheDir, "backup_restore").apply { mkdirs() }
        val decrypted = File(workDir, "import.zip")
        try {
            progress?.invoke("Opening the backup")
            // Checks the key's fingerprint first, then decrypts; a partial output is deleted on failure.
            BackupFiles.decrypt(archive, decrypted, recoveryKey)
            return ZipFile(decrypted).use { zip ->
                val manifestEntry = zip.getEntry("manifest.json") ?: throw IOException("Archive has no manifest.json")
                val manifest = BackupImporter2.json.decodeFromString(
                    BackupManifest.serializer(),
                    zip.getInputStream(manifestEntry).bufferedReader().readText(),
                )
                val names = manifest.tables.map { it.name }
                // Parents before children, then any table this version does not know, which the
                // import refuses.
                val order = BackupWriter.TABLES.filter { it in names } + names.filter { it !in BackupWriter.TABLES }

                val inserted = Ref.IntRef()
                val skipped = Ref.IntRef()
                val tablesWithSkips = mutableSetOf<String>()
                val tablesRead = Ref.IntRef()
                val attachments = Ref.IntRef()
                progress?.invoke("Restoring ${manifest.totalRows} rows")
                target.withTransaction {
                    ImportTransaction(order, zip, inserted, skipped, tablesWithSkips, tablesRead, manifest, attachments, context, target).restore()
                }

                // Rows whose parent row is not there, restored as they were in the backup.
                val violations = mutableListOf<ForeignKeyViolation>()
                target.openHelper.writableDatabase.query("PRAGMA foreign_key_check").use { cursor ->
                    while (cursor.moveToNext()) {
                        violations.add(
                            ForeignKeyViolation(cursor.getString(0), if (cursor.isNull(1)) -1L else cursor.getLong(1), cursor.getString(2)),
                        )
                    }
                }
                Log.d("BackupImporter", "Imported ${inserted.element} rows across ${tablesRead.element} tables and ${attachments.element} files from ${manifest.backupId}")
                ImportResult(
                    manifest,
                    tablesRead.element,
                    inserted.element,
                    manifest.tables.filter { it.rows == 0 }.map { it.name },
                    attachments.element,
                    violations,
                    0,
                    order.filter { zip.getEntry(BackupManifest.tablePath(it)) == null },
                    skipped.element,
                    tablesWithSkips.takeIf { it.isNotEmpty() }?.joinToString(", "),
                )
            }
        } finally {
            // The plaintext never outlives the call; the folder goes too once nothing else is in it.
            decrypted.delete()
            workDir.list()?.takeIf { it.isEmpty() }?.let { workDir.delete() }
        }
    }

    companion object {
        /** The first of the backup's tables that already holds rows in [database], or null when all are empty. */
        fun findExistingData(database: AppDatabase): String? =
            BackupWriter.TABLES.firstOrNull { table ->
                // Table names come from the writer's own list; SQL cannot take them as parameters.
                database.openHelper.readableDatabase.query("SELECT EXISTS(SELECT 1 FROM `$table`)").use { it.moveToFirst() && it.getInt(0) == 1 }
            }

        /** Imports a decrypted archive's tables and files (BackupImporter2.restoreBackup). */
        suspend fun restoreBackup(context: Context, database: AppDatabase, decrypted: File, manifest: BackupManifest): ImportResult =
            BackupImporter2.restoreBackup(context, database, decrypted, manifest)
    }
}
