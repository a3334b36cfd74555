/*
 * When the sign-in offers the first-run restore (RestoreScreen): on a device where the account was
 * never pulled and whose database holds no data yet (what a restore needs: BackupImporter's
 * findExistingData), for an account with history on the server. That history's time, the earliest
 * createdAt among the account's rows there, is RestoreScreen's priorHistoryAt.
 */
package app.sync

import android.content.Context
import app.backup.BackupImporter
import app.supabase.SupabaseHolder
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import room.AppDatabase
import sync2.AccountHydrator
import sync2.SyncManifest

/** The account's earliest row on the server when the restore is offered; null when it is not. */
internal suspend fun priorHistoryAt(context: Context, database: AppDatabase, accountId: String): Long? =
    withContext(Dispatchers.IO) {
        if (AccountHydrator.checkHydrated(context, accountId) || BackupImporter.findExistingData(database) != null) {
            return@withContext null
        }
        // Without the server (offline) there is no history to tell of, and the sign-in goes on.
        runCatching {
            SyncManifest.ORG_SCOPED_TABLES.mapNotNull { table ->
                SupabaseHolder.client.from(table).select(Columns.list("createdAt")) {
                    filter { eq(if (table == "accounts") "id" else "accountId", accountId) }
                    order("createdAt", Order.ASCENDING)
                    limit(1)
                }.decodeList<JsonObject>().firstOrNull()?.get("createdAt")?.jsonPrimitive?.contentOrNull
                    ?.let { OffsetDateTime.parse(it).toInstant().toEpochMilli() }
            }.minOrNull()
        }.getOrNull()
    }
