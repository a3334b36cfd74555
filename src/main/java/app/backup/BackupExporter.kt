/*
 * Builds encrypted backup archives and checks them again when they are opened. exportDatabase
 * snapshots the database through the sync engine inside one Room transaction. The snapshot becomes
 * plaintext table files and attached files in a staging directory. It then zips a manifest, the
 * table files and each distinct attached file, and hands the zip stream to BackupFiles.write for
 * sealing. verifyBackup decrypts an archive into a scratch zip and passes it to verifyArchive.
 * That method recomputes every checksum and count against the manifest and the header. Both paths
 * stage plaintext under the cache directory and remove it in finally blocks.
 */
package app.backup

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import blobs.BlobStore
import app.work.db.ExportTracker
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.SecureRandom
import room.AppDatabase
import sync2.SyncEngine
import timestamps.SyncTimestamps as Timestamps
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/**
 * Produces and checks the `.bwbak` archives: a zip holding a manifest, one file
 * per exported table and the attached files, sealed by [BackupFiles].
 */
object BackupExporter {

    /**
     * Writing defaults means every manifest field appears in the output, even when it holds its
     * default value.
     */
    val exportJson = Json { encodeDefaults = true }

    /** The manifest writer's configuration under the name the archive writer reads it by. */
    val json get() = exportJson

    /**
     * Unknown keys are skipped, so a manifest carrying fields this class lacks still decodes.
     */
    val importJson = Json { ignoreUnknownKeys = true }

    fun archiveName(manifest: BackupManifest): String {
        // take returns the whole string when createdAt is shorter than ten characters; callers
        // append the .bwbak extension.
        return "harbornotes-" + manifest.createdAt.take(10) + "-" + manifest.backupId
    }

    /**
     * Decrypts [file] with [recoveryKey] into a scratch zip and checks that the
     * zip holds exactly the tables, rows and attached files its manifest claims.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun verifyBackup(ctx: Context, file: File, recoveryKey: ByteArray) {
        // The scratch zip uses one fixed path inside backup_staging, the same directory
        // exportDatabase wipes and recreates.
        val staging = File(ctx.cacheDir, "backup_staging/verify.zip")
        staging.parentFile?.mkdirs()
        try {
            // The header is read first so its backupId can be compared with the manifest inside;
            // any exception still lets the finally block clean up.
            val header = BackupFiles.readHeader(file)
            BackupFiles.decrypt(file, staging, recoveryKey)
            verifyArchive(staging, header)
        } finally {
            staging.delete()
            // The parent directory is removed only when it is empty, so other files staged there
            // survive.
            staging.parentFile?.let { if (it.list()?.isEmpty() == true) it.delete() }
        }
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun verifyArchive(file: File, header: BackupHeader): BackupManifest {
        val backupId = header.backupId
        ZipFile(file).use { zip ->
            val manifestEntry = zip.getEntry("manifest.json")
                ?: throw IOException("Archive has no manifest.json")
            val manifest = importJson.decodeFromString(
                BackupManifest.serializer(),
                zip.getInputStream(manifestEntry).bufferedReader().readText(),
            )

            // Only an upper bound is checked: any format version of 2 or lower passes.
            if (manifest.formatVersion > 2) throw NewerFormatException(
                "This backup was written by a newer version of Harbor Notes. It uses archive " +
                    "format ${manifest.formatVersion} and this build reads up to 2. " +
                    "Update the app, then restore again.",
            )
            // The header is authenticated with the key, so a mismatch means the
            // archive inside does not belong to this envelope.
            if (backupId != manifest.backupId) {
                throw IOException("Archive is labelled $backupId but contains ${manifest.backupId}")
            }

            // rows sums the per-table line counts so the total can be compared with totalRows,
            // catching a manifest whose totals disagree with its own table entries.
            var rows = 0
            for (table in manifest.tables) {
                val name = table.name
                val entry = zip.getEntry(BackupManifest.tablePath(name))
                    ?: throw IOException("Archive is missing $name")
                val body = zip.getInputStream(entry).readBytes()
                val got = MessageDigest.getInstance("SHA-256").digest(body)
                    .joinToString("") { "%02x".format(it) }
                if (got != table.sha256) throw IOException("$name does not match its checksum")
                // One row per line.
                val lines = body.count { it == '\n'.code.toByte() }
                if (lines != table.rows) throw IOException("$name holds $lines rows, manifest says ${table.rows}")
                rows += lines
            }
            if (rows != manifest.totalRows) {
                throw IOException("Archive holds $rows rows, manifest says ${manifest.totalRows}")
            }

            // Attached files are stored once per content hash.
            for (sha256 in manifest.blobs.map { it.sha256 }.distinct()) {
                val entry = zip.getEntry("blobs/$sha256")
                    ?: throw IOException("Archive is missing an attached file ($sha256)")
                val body = zip.getInputStream(entry).readBytes()
                val got = MessageDigest.getInstance("SHA-256").digest(body)
                    .joinToString("") { "%02x".format(it) }
                if (got != sha256) throw IOException("An attached file does not match its checksum")
            }
            Log.d(
                "BackupExporter",
                "Verified ${file.name}: $rows rows across ${manifest.tables.size} tables, " +
                    "${manifest.blobs.size} attached files",
            )
            return manifest
        }
    }

    /**
     * Snapshots the database into a fresh encrypted archive under
     * `cacheDir/backup_export/`, returning the file and its manifest.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    suspend fun exportDatabase(
        context: Context,
        db: AppDatabase,
        engine: SyncEngine,
        groupId: String,
        recoveryKey: ByteArray,
        backupId: String,
    ): ExportResult {
        val staging = File(context.cacheDir, "backup_staging").also {
            // A previous export that died part-way through must not leave its
            // plaintext behind. Wipe before every export.
            it.deleteRecursively()
            it.mkdirs()
        }
        // The output directory is wiped too, so a File returned by an earlier export no longer
        // exists after the next one starts.
        val output = File(context.cacheDir, "backup_export").also {
            it.deleteRecursively()
            it.mkdirs()
        }

        try {
            // ── Snapshot ──────────────────────────────────────────────────────
            val blobsDir = File(staging, "blobs")
            val blobStore = BlobStore(context, blobsDir)
            val sinks = LinkedHashMap<String, TableSink>()
            val tableIds = HashSet<String>()
            // The tracker fills sinks, tableIds and the blob store while the engine walks the
            // group's data; the blob store writes into the staging directory.
            val tracker = ExportTracker(tableIds, sinks, blobStore, staging)
            // Running inside withTransaction gives the snapshot one consistent view, so counts and
            // checksums across tables describe a single database state.
            db.withTransaction { engine.exportSnapshot(groupId, tracker) }

            // Tables that produced no rows still get an (empty) entry.
            for (name in SyncEngine.exportTables) sinks.getOrPut(name) { TableSink(staging, name) }
            // Every sink is finished before the manifest is built, so counts and hashes come from
            // completed files; sorting by name gives a stable table order.
            val snapshots = sinks.values.map { it.finish() }.sortedBy { it.name }

            val schemaVersion = db.openHelper.writableDatabase.version
            // now, in epoch milliseconds, goes into the header, while the manifest's createdAt
            // comes from a separate Timestamps.now() call.
            val now = System.currentTimeMillis()
            val manifest = BackupManifest(
                backupId = backupId,
                createdAt = Timestamps.now(),
                roomSchemaVersion = schemaVersion,
                accountId = groupId,
                tables = snapshots.map { TableEntry(it.name, it.rows, it.sha256) },
                totalRows = snapshots.sumOf { it.rows },
                blobs = blobStore.blobMap.values.toList(),
            )

            // ── Write archive, then envelope it ───────────────────────────────
            val result = File(output, archiveName(manifest) + ".bwbak")
            // The header's formatVersion 2 equals the highest version verifyArchive accepts; the
            // lambda writes the plain zip into the stream BackupFiles.write provides.
            BackupFiles.write(
                file = result,
                recoveryKey = recoveryKey,
                h = BackupHeader(
                    formatVersion = 2,
                    backupId = backupId,
                    createdAt = now,
                    fingerprint = BackupFiles.fingerprint(recoveryKey),
                ),
            ) { out ->
                ZipOutputStream(out).use { zip ->
                    zip.putNextEntry(ZipEntry("manifest.json"))
                    zip.write(exportJson.encodeToString(BackupManifest.serializer(), manifest).encodeToByteArray())
                    zip.closeEntry()
                    for (table in snapshots) {
                        zip.putNextEntry(ZipEntry(BackupManifest.tablePath(table.name)))
                        table.file.inputStream().use { it.copyTo(zip) }
                        zip.closeEntry()
                    }
                    // Iterating distinct hashes mirrors verifyArchive, storing each content hash
                    // once under blobs/<hash>.
                    for (sha256 in manifest.blobs.map { it.sha256 }.distinct()) {
                        zip.putNextEntry(ZipEntry("blobs/$sha256"))
                        blobStore.file(sha256).inputStream().use { it.copyTo(zip) }
                        zip.closeEntry()
                    }
                }
            }

            Log.d(
                "BackupExporter",
                "Exported ${manifest.totalRows} rows across ${snapshots.size} tables \u2192 " +
                    "${result.name} (${result.length()} bytes)",
            )
            // The returned file lives in backup_export and is deleted by the next export.
            return ExportResult(result, manifest)
        } finally {
            // The staged plaintext goes, success or not.
            staging.deleteRecursively()
        }
    }

    /**
     * Back up now: snapshots the signed-in account [userId] into an archive sealed with
     * [recoveryKey], verifies it, keeps it as filesDir/backups/<name>.bwbak (the only kept archive)
     * and records it as the last backup. [progress] gets the text of each step.
     */
    suspend fun export(ctx: Context, userId: String?, recoveryKey: ByteArray, progress: (String) -> Unit): Outcome {
        val accountId = userId ?: throw IOException("Sign in before taking a backup.")
        progress("Backing up\u2026")
        val random = SecureRandom()
        val backupId = String(CharArray(4) { "0123456789ABCDEFGHJKMNPQRSTVWXYZ"[random.nextInt(32)] })
        val db = AppDatabase.get(ctx)
        // Off the main thread: the snapshot's transaction and the archive's writing are file and database work.
        val exported = withContext(Dispatchers.IO) { exportDatabase(ctx, db, SyncEngine(db) { Timestamps.now() }, accountId, recoveryKey, backupId) }
        progress("Checking the backup\u2026")
        val kept = withContext(Dispatchers.IO) {
            verifyBackup(ctx, exported.file, recoveryKey)
            val dir = File(ctx.filesDir, "backups").also { it.deleteRecursively(); it.mkdirs() }
            File(dir, exported.file.name).also { exported.file.copyTo(it); exported.file.delete() }
        }
        val manifest = exported.manifest
        val takenAt = BackupFiles.readHeader(kept).createdAt
        LastBackupStore.record(ctx, BackupSummary(backupId, takenAt, manifest.totalRows, kept.length()))
        return Outcome(backupId, takenAt, kept.name, kept.length(), manifest.totalRows, manifest.tables.size, manifest.roomSchemaVersion)
    }
}
