/*
 * Turns local customer and customer-location records into outbox entries for upload, and pulls the
 * server's versions of both tables back into the Room database. Each enqueue function maps an
 * entity to its wire row, serializes it with the engine's json, stamps it with the engine's clock
 * and passes a PENDING UPSERT entry to enqueueCustomerEntry. Each pull function fetches one
 * account's rows changed since a watermark and hands them to advanceWatermark. It then either
 * inserts a row that is missing locally or merges an existing one field by field using the
 * puller's conflict helpers. The toEntity mappers at the end serve the insert path.
 */
package com.example.ellevel.data.sync

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.util.UUID
import room.customer.CustomerEntity
import room.customer.CustomerLocationEntity
import room.sync.SyncOutboxEntry
import app.supabase.SupabaseHolder
import sync2.SyncEngine
import sync2.SyncPuller

// ──────────────────────────────────────────────────────────────────────
// Outbox enqueue — customers and customer locations. The outbox entry is
// filed under the caller's accountId.
// ──────────────────────────────────────────────────────────────────────

suspend fun SyncEngine.enqueueCustomerUpsert(accountId: String, e: CustomerEntity) {
    // The wire row copies the entity's fields one to one. No lastModifiedBy fields are passed
    // here, so the row takes whatever its constructor declares for them.
    val serverRow = SbCustomerRow(
        id = e.id,
        accountId = e.accountId,
        name = e.name,
        email = e.email,
        phone = e.phone,
        street = e.street,
        city = e.city,
        stateCode = e.stateCode,
        zip = e.zip,
        notes = e.notes,
        yearBuilt = e.yearBuilt,
        customerType = e.customerType,
        createdAt = e.createdAt,
        updatedAt = e.updatedAt,
        archivedAt = e.archivedAt,
        deletedAt = e.deletedAt,
    )
    // Any serialization error surfaces here, before an outbox entry exists, so a failing entity
    // never leaves a half-built entry behind.
    val payloadJson = json.encodeToString(SbCustomerRow.serializer(), serverRow)
    // One clock reading feeds both createdAt and updatedAt, so a fresh entry always has equal
    // stamps.
    val now = clock()
    // A random UUID gives each entry its own id, so two upserts of the same customer become two
    // entries sharing one entityId. A retryCount of 0, no lastError and a null nextAttemptAt mark
    // the entry as never tried. clientUpdatedAt carries the entity's own updatedAt, not the
    // enqueue time.
    enqueueCustomerEntry(SyncOutboxEntry(
        id = "sync_${UUID.randomUUID()}",
        accountId = accountId,
        tableName = "customers",
        rowId = serverRow.id,
        op = "UPSERT",
        payloadJson = payloadJson,
        rowUpdatedAt = serverRow.updatedAt,
        status = "PENDING",
        attemptCount = 0,
        lastError = null,
        nextAttemptAt = null,
        createdAt = now,
        updatedAt = now,
    ))
}

/**
 * Follows the same steps as the customer upsert, but for a location row filed under entityType
 * "customer_locations". The payload also carries customerId, position and isBilling.
 */
suspend fun SyncEngine.enqueueCustomerLocationUpsert(accountId: String, e: CustomerLocationEntity) {
    val serverRow = SbCustomerLocationRow(
        id = e.id,
        accountId = e.accountId,
        customerId = e.customerId,
        label = e.label,
        street = e.street,
        city = e.city,
        stateCode = e.stateCode,
        zip = e.zip,
        notes = e.notes,
        position = e.position,
        isBilling = e.isBilling,
        createdAt = e.createdAt,
        updatedAt = e.updatedAt,
        deletedAt = e.deletedAt,
    )
    val payloadJson = json.encodeToString(SbCustomerLocationRow.serializer(), serverRow)
    val now = clock()
    // The entry goes through the same enqueueCustomerEntry as customers and differs only in
    // entityType and payload.
    enqueueCustomerEntry(SyncOutboxEntry(
        id = "sync_${UUID.randomUUID()}",
        accountId = accountId,
        tableName = "customer_locations",
        rowId = serverRow.id,
        op = "UPSERT",
        payloadJson = payloadJson,
        rowUpdatedAt = serverRow.updatedAt,
        status = "PENDING",
        attemptCount = 0,
        lastError = null,
        nextAttemptAt = null,
        createdAt = now,
        updatedAt = now,
    ))
}

// ──────────────────────────────────────────────────────────────────────
// Pull — customers, customer_locations.
//   • Rows missing locally are inserted as they come from the server.
//   • Echoes of this device's own writes are skipped.
//   • When isStaleRemote() is false, every editable field is merged
//     through pickWinner(); archivedAt/deletedAt keep the remote value
//     when it is set, updatedAt takes the later of both timestamps.
//   • Inserted and merged rows both count as pulled.
// ──────────────────────────────────────────────────────────────────────

internal suspend fun SyncPuller.syncCustomers(accountId: String, watermark: String?): Pair<Int, Int> {
    // Rows skipped as echoes, and rows for which isStaleRemote returns true, add nothing to
    // pulled.
    var pulled = 0; var conflicts = 0
    // The account filter always applies. With a null watermark the whole account's table is
    // fetched; otherwise only rows whose serverUpdatedAt is at or after the watermark come back.
    // Because gte is inclusive, a row stamped exactly at the watermark is fetched again on the
    // next pull.
    val rows = SupabaseHolder.client.postgrest["customers"].select(Columns.ALL) {
        filter { eq("accountId", accountId) }
        if (watermark != null) {
            filter { gte("serverUpdatedAt", watermark) }
        }
    }.decodeList<SbCustomerRow>()
    // advanceWatermark receives the full fetched list before the loop makes any local write.
    advanceWatermark(rows)
    for (row in rows) {
        val local = db.customerDao().getById(accountId, row.id)
        // A missing local row takes the plain insert path, which stores the server row whole,
        // including its editor fields, with no conflict checks.
        if (local == null) {
            db.customerDao().upsert(row.toEntity())
            pulled++
        } else {
            // The echo check runs before any merge, so a row matched as this device's own write is
            // neither merged nor counted.
            if (isEchoOfOwnWrite(local.updatedAt, row.updatedAt, row.lastModifiedByUserId)) continue
            // The loop writes an existing row only when isStaleRemote returns false; a true
            // result leaves the local row untouched and uncounted. This call takes the remote
            // timestamp first, while remoteWins and pickWinner take the local values first.
            if (!SyncPuller.isStaleRemote(row.updatedAt, local.updatedAt, row.lastModifiedByRole, local.lastModifiedByRole)) {
                // remoteIsWinner decides only the editor pair, so lastModifiedByRole and
                // lastModifiedByUserId always come from the same side. Each data field gets its
                // own pickWinner call, fed the same timestamps, roles and user ids.
                val remoteIsWinner = remoteWins(local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId)
                // Address fields.
                val winnerStreet = pickWinner(local.street, row.street, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId)
                val winnerCity = pickWinner(local.city, row.city, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId)
                val winnerState = pickWinner(local.stateCode, row.stateCode, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId)
                val winnerZip = pickWinner(local.zip, row.zip, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId)
                // Customer type & year built.
                val winnerType = pickWinner(local.customerType, row.customerType, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId)
                val winnerYear = pickWinner(local.yearBuilt, row.yearBuilt, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId)
                // Contact fields and notes.
                db.customerDao().upsert(local.copy(
                    name = pickWinner(local.name, row.name, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId),
                    email = pickWinner(local.email, row.email, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId),
                    phone = pickWinner(local.phone, row.phone, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId),
                    notes = pickWinner(local.notes, row.notes, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId),
                    street = winnerStreet,
                    city = winnerCity,
                    stateCode = winnerState,
                    zip = winnerZip,
                    customerType = winnerType,
                    yearBuilt = winnerYear,
                    // Lifecycle & audit — remote lifecycle stamps when set, later updatedAt, editor of the winning side.
                    archivedAt = row.archivedAt ?: local.archivedAt,
                    deletedAt = row.deletedAt ?: local.deletedAt,
                    updatedAt = maxOf(local.updatedAt, row.updatedAt),
                    lastModifiedByRole = if (remoteIsWinner) row.lastModifiedByRole else local.lastModifiedByRole,
                    lastModifiedByUserId = if (remoteIsWinner) row.lastModifiedByUserId else local.lastModifiedByUserId,
                ))
                // A worked merge: local updatedAt 100 and remote 120 give 120. A null remote
                // archivedAt or deletedAt keeps the local stamp, so a null from the server never
                // clears a local archive or delete.
                pulled++
            }
        }
    }
    // The pair is returned as (pulled, conflicts), in that order.
    return Pair(pulled, conflicts)
}

/**
 * Uses the same fetch, watermark and merge flow as syncCustomers, applied to location rows. There
 * is no archivedAt here, and position and isBilling go through pickWinner like any other editable
 * field.
 */
internal suspend fun SyncPuller.syncCustomerLocations(accountId: String, watermark: String?): Pair<Int, Int> {
    var pulled = 0; var conflicts = 0
    // Uses the same account filter and inclusive watermark filter as the customer pull, so rows
    // stamped exactly at the watermark are fetched again.
    val rows = SupabaseHolder.client.postgrest["customer_locations"].select(Columns.ALL) {
        filter { eq("accountId", accountId) }
        if (watermark != null) {
            filter { gte("serverUpdatedAt", watermark) }
        }
    }.decodeList<SbCustomerLocationRow>()
    // The watermark helper sees every fetched location row before any of them is written locally.
    advanceWatermark(rows)
    for (row in rows) {
        val local = db.customerLocationDao().getById(accountId, row.id)
        // A location missing locally is inserted as it comes from the server, including its editor
        // fields.
        if (local == null) {
            db.customerLocationDao().upsert(row.toEntity())
            pulled++
        } else {
            // An echo of this device's own write is skipped before any merge and is not counted.
            if (isEchoOfOwnWrite(local.updatedAt, row.updatedAt, row.lastModifiedByUserId)) continue
            // As with customers, only a false result from isStaleRemote leads to a write for an
            // existing location.
            if (!SyncPuller.isStaleRemote(row.updatedAt, local.updatedAt, row.lastModifiedByRole, local.lastModifiedByRole)) {
                // The winning side supplies both editor fields together, so role and user id never
                // come from different sides.
                val remoteIsWinner = remoteWins(local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId)
                // A worked merge: local updatedAt 100 and remote 120 store 120. A null remote
                // deletedAt keeps the local one, so the server cannot undelete a location through
                // this path.
                db.customerLocationDao().upsert(local.copy(
                    // Label and address fields.
                    label = pickWinner(local.label, row.label, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId),
                    street = pickWinner(local.street, row.street, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId),
                    city = pickWinner(local.city, row.city, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId),
                    stateCode = pickWinner(local.stateCode, row.stateCode, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId),
                    zip = pickWinner(local.zip, row.zip, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId),
                    // Notes, ordering and billing flag.
                    notes = pickWinner(local.notes, row.notes, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId),
                    isBilling = pickWinner(local.isBilling, row.isBilling, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId),
                    position = pickWinner(local.position, row.position, local.updatedAt, row.updatedAt, local.lastModifiedByRole, row.lastModifiedByRole, local.lastModifiedByUserId, row.lastModifiedByUserId),
                    // Lifecycle & audit — remote deletedAt when set, later updatedAt, editor of the winning side.
                    deletedAt = row.deletedAt ?: local.deletedAt,
                    updatedAt = maxOf(local.updatedAt, row.updatedAt),
                    lastModifiedByRole = if (remoteIsWinner) row.lastModifiedByRole else local.lastModifiedByRole,
                    lastModifiedByUserId = if (remoteIsWinner) row.lastModifiedByUserId else local.lastModifiedByUserId,
                ))
                // Only merged rows reach this count in the else branch.
                pulled++
            }
        }
    }
    // Returns (pulled, conflicts) in the same order as syncCustomers.
    return Pair(pulled, conflicts)
}

// ──────────────────────────────────────────────────────────────────────
// Mappers — wire row → Room entity.
// ──────────────────────────────────────────────────────────────────────

fun SbCustomerRow.toEntity() = CustomerEntity(
    id = id, accountId = accountId, name = name,
    email = email, phone = phone, street = street, city = city, stateCode = stateCode, zip = zip,
    notes = notes, yearBuilt = yearBuilt, customerType = customerType,
    createdAt = createdAt, updatedAt = updatedAt,
    archivedAt = archivedAt, deletedAt = deletedAt,
    lastModifiedByRole = lastModifiedByRole,
    lastModifiedByUserId = lastModifiedByUserId,
)

/**
 * Builds the Room entity straight from the wire row, keeping the server's editor fields. The
 * insert path of syncCustomerLocations uses it.
 */
fun SbCustomerLocationRow.toEntity() = CustomerLocationEntity(
    id = id, accountId = accountId, customerId = customerId, label = label,
    street = street, city = city, stateCode = stateCode, zip = zip,
    notes = notes, position = position, isBilling = isBilling,
    createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt,
    lastModifiedByRole = lastModifiedByRole,
    lastModifiedByUserId = lastModifiedByUserId,
)
