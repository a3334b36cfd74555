package app.backup

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import app.export.BackupWriter
import com.example.ellevel.data.sync.SbAccountRow
import com.example.ellevel.data.sync.SbCustomerLocationRow
import com.example.ellevel.data.sync.SbCustomerRow
import com.example.ellevel.data.sync.SbOrgProfileRow
import com.example.ellevel.data.sync.SbOrgRatesRow
import com.example.ellevel.data.sync.SbUserProfileRow
import com.example.ellevel.data.sync.toAccountEntity
import com.example.ellevel.data.sync.toEntity
import com.example.ellevel.data.sync.toOrgProfileEntity
import com.example.ellevel.data.sync.toOrgRatesEntity
import com.example.ellevel.data.sync.toUserProfileEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import room.AppDatabase
import room.bottombar.BottomBarButtonEntity
import room.dashboard.DashboardButtonEntity
import java.io.File
import java.util.zip.ZipFile

object BackupImporter2 {
    // Tables whose lines are written through `upsertAll`.
    val listTables = setOf("bottom_bar_buttons", "dashboard_buttons")

    /**
     * With ignoreUnknownKeys, a JSON field that the target class lacks is skipped instead of
     * failing the decode, so rows carrying extra columns still import.
     */
    val json = Json { ignoreUnknownKeys = true }

    val accountTables = setOf("accounts")

    /**
     * Inserts one row from a restore archive into its table.
     */
    @Throws(UnsupportedBackupException::class)
    suspend fun upsertRow(
        db: AppDatabase,
        table: String,
        line: String,
    ) {
        // Each table name maps to exactly one DAO. An unknown name throws, and because the caller
        // runs inside withTransaction, that throw rolls back every row already upserted in the
        // same restore. A malformed line fails the decode and has the same effect.
        when (table) {
            "accounts" ->
                db
                    .accountDao()
                    .upsert(json.decodeFromString<SbAccountRow>(line).toAccountEntity())
            "user_profile" ->
                db
                    .userProfileDao()
                    .upsert(json.decodeFromString<SbUserProfileRow>(line).toUserProfileEntity())
            "org_rates" ->
                db
                    .orgRatesDao()
                    .upsert(json.decodeFromString<SbOrgRatesRow>(line).toOrgRatesEntity())
            "org_profile" ->
                db
                    .orgProfileDao()
                    .upsert(json.decodeFromString<SbOrgProfileRow>(line).toOrgProfileEntity())
            "customers" ->
                db
                    .customerDao()
                    .upsert(json.decodeFromString<SbCustomerRow>(line).toEntity())
            "customer_locations" ->
                db
                    .customerLocationDao()
                    .upsert(
                        json.decodeFromString<SbCustomerLocationRow>(line).toEntity(),
                    )
            "dashboard_buttons" ->
                db
                    .dashboardButtonDao()
                    .upsertAll(listOf(json.decodeFromString<DashboardButtonEntity>(line)))
            "bottom_bar_buttons" ->
                db
                    .bottomBarButtonDao()
                    .upsertAll(listOf(json.decodeFromString<BottomBarButtonEntity>(line)))
            else ->
                throw UnsupportedBackupException("This backup contains data this version of Quillmoor cannot read ($table).")
        }
    }

    /**
     * Reads the rows of a backup archive back into the database.
     *
     * Foreign keys are switched off for the import and switched back on afterwards, also when the
     * import fails. Rows whose parent is missing are reported, not dropped.
     */
    suspend fun restoreBackup(
        context: Context,
        db: AppDatabase,
        archive: File,
        manifest: BackupManifest,
    ): ImportResult =
        ZipFile(archive).use { zip ->
            val names = manifest.tables.map { it.name }
            // Known tables in the writer's order first, anything this version does not know last.
            val order = BackupWriter.TABLES.filter { it in names } + names.filter { it !in BackupWriter.TABLES }
            // rows counts only non-blank lines that were upserted, and tables counts only tables
            // whose archive entry existed, even when that entry holds zero rows.
            var rows = 0
            var tables = 0
            var files = 0
            var skippedFiles = 0
            // These are tables named in the manifest that have no tables/<t>.jsonl entry in the zip. They
            // are skipped rather than treated as an error.
            val missingTables = mutableSetOf<String>()
            val violations = mutableListOf<ForeignKeyViolation>()

            setForeignKeys(db, enabled = false)
            try {
                // Rows and file extraction share one transaction. A failure rolls back the rows,
                // but files already written to disk stay there.
                db.withTransaction {
                    for (table in order) {
                        val entry = zip.getEntry(BackupManifest.tablePath(table))
                        if (entry == null) {
                            missingTables += table
                            continue
                        }
                        zip.getInputStream(entry).bufferedReader(Charsets.UTF_8).useLines { lines ->
                            for (line in lines) {
                                // Blank lines, such as a trailing newline, are neither upserted
                                // nor counted.
                                if (line.isBlank()) continue
                                upsertRow(db, table, line)
                                rows++
                            }
                        }
                        tables++
                    }

                    val target = File(context.cacheDir, "backup_restore")
                    for (entry in zip.entries().toList()) {
                        if (entry.isDirectory || !entry.name.startsWith("blobs/")) continue
                        // For example, "blobs/<sha256>" becomes backup_restore/<sha256>.
                        // An entry named "blobs/../x" resolves to the cache directory itself,
                        // fails the check below and is counted in skippedFiles.
                        val out = File(target, entry.name.removePrefix("blobs/"))
                        // An entry that would land outside the restore directory is not extracted.
                        if (!out.canonicalPath.startsWith(target.canonicalPath + File.separator)) {
                            skippedFiles++
                            continue
                        }
                        out.parentFile?.mkdirs()
                        zip.getInputStream(entry).use { input ->
                            out.outputStream().use { input.copyTo(it) }
                        }
                        files++
                    }
                }

                // This runs after the commit, while enforcement is still off, and lists every row
                // whose referenced parent is absent. Column 0 is the child table, column 1 is its
                // rowid, which is null for WITHOUT ROWID tables and becomes -1, and column 2 is
                // the parent table.
                db.openHelper.writableDatabase.query("PRAGMA foreign_key_check").use { cursor ->
                    while (cursor.moveToNext()) {
                        violations.add(
                            ForeignKeyViolation(
                                cursor.getString(0),
                                if (cursor.isNull(1)) -1L else cursor.getLong(1),
                                cursor.getString(2),
                            ),
                        )
                    }
                }
            } finally {
                // The finally block re-enables enforcement even when a decode, upsert or copy
                // throws.
                setForeignKeys(db, enabled = true)
            }

            if (violations.isNotEmpty()) {
                // For example, three orphans in customers and one in customer_locations give
                // "customers: 3, customer_locations: 1", with the largest count first.
                val summary = violations
                    .groupingBy { it.table }
                    .eachCount()
                    .entries
                    .sortedByDescending { it.value }
                    .joinToString(", ") { "${it.key}: ${it.value}" }
                Log.w(
                    "BackupImporter",
                    "Restored " + violations.size +
                        " row(s) whose parent is not in the archive. This reproduces damage that was already in the source database; nothing was dropped. " +
                        summary,
                )
            }

            // Empty tables come from the manifest's recorded counts, not from the lines actually
            // read here.
            val emptyTables = manifest.tables.filter { it.rows == 0 }.map { it.name }
            Log.d(
                "BackupImporter",
                "Imported $rows rows across $tables tables and $files files from ${manifest.backupId}",
            )
            // The arguments are positional, so their order must match the ImportResult
            // constructor.
            ImportResult(
                manifest,
                tables,
                rows,
                emptyTables,
                files,
                violations,
                skippedFiles,
                missingTables.toList(),
            )
        }

    @JvmStatic
    fun clearRestoreCache(ctx: Context) {
        // This removes everything restoreBackup extracted under the cache directory.
        File(ctx.cacheDir, "backup_restore").deleteRecursively()
    }

    /**
     * Switches foreign key enforcement and reads the setting back, logging when it did not take.
     */
    suspend fun setForeignKeys(db: AppDatabase, enabled: Boolean) {
        val expected = if (enabled) "1" else "0"
        db.accountMigrationDao().execRaw(
            SimpleSQLiteQuery("PRAGMA foreign_keys = " + (if (enabled) "ON" else "OFF")),
        )
        val actual = db.accountMigrationDao().readForeignKeys().first()
        // A mismatch is only logged and not thrown, so a failed re-enable in the finally block
        // never masks the original import error.
        if (actual != expected) {
            Log.e(
                "BackupImporter",
                "PRAGMA foreign_keys = " + (if (enabled) "ON" else "OFF") + " did not take (read back '" + actual +
                    "'). If this happened while re-enabling, foreign keys are now OFF for this connection and the app is unguarded until it is reopened.",
            )
        }
    }
}
