/*
 * Builds a delete plan by walking cascade edges outward from one root row, then applies that plan.
 * collectCascade first expands the root through edges that point back at its own table, then
 * follows cascade edges into child tables, and finally gathers rows on other edge kinds to unlink
 * rather than delete. Every lookup goes through collectIdsChunked, which only matches rows whose
 * deletedAt is null and scopes them to the account when the table allows it. getTombstonedCounts
 * then applies the plan in one transaction under one timestamp and tallies the result.
 */
package app.cascade

import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import java.time.Instant
import room.AppDatabase
import sync2.SyncEngine

/**
 * Walks the delete cascade graph from a single root row to build a [DeletePlan],
 * and executes a plan in one transaction stamped with a single deletion timestamp.
 */
class SyncCascade(
    db: AppDatabase,
    sync: SyncEngine,
) {

    val database: AppDatabase = db
    val syncState: SyncEngine = sync
    /**
     * Instant.toString yields an ISO-8601 string; it is read once per plan.
     */
    val timestampSource: () -> String = { Instant.now().toString() }

    suspend fun getTombstonedCounts(accountId: String, plan: DeletePlan): DeleteResult {
        // One value for the whole plan, so every row tombstoned together carries the same stamp.
        val timestamp = timestampSource()
        database.withTransaction {
            CustomerLocationCleanup(plan, this@SyncCascade, accountId, timestamp).run()
        }
        // Totals come from the plan's id lists, not from rows the transaction reports touching.
        val deleted = plan.deletes.sumOf { it.ids.size }
        val unlinked = plan.unlinks.sumOf { it.ids.size }
        val byTable = LinkedHashMap(plan.deletes.associate { it.table to it.ids })
        return DeleteResult(timestamp, deleted, unlinked, byTable)
    }

    suspend fun collectCascade(
        accountId: String,
        root: String,
        rootId: String,
    ): DeletePlan {
        val parentTables = CascadeGraph.edges.map { it.parentTable }.toSet()
        require(parentTables.contains(root)) {
            "No cascade is defined for '$root'. Add edges to DeleteCascadeGraph, or this delete will silently orphan whatever hangs off it."
        }

        val visited = LinkedHashMap<String, LinkedHashSet<String>>()
        // Keeps table-to-ids in insertion order, seeded with the root id, and doubles as the
        // record of what will be deleted.
        visited[root] = linkedSetOf(rootId)

        // Edges from the root back onto itself are followed level by level until
        // no new ids turn up.
        val selfEdges = CascadeGraph.cascadeEdges.filter { it.parentTable == root && it.childTable == root }
        var frontier: List<String> = listOf(rootId)

        while (selfEdges.isNotEmpty() && frontier.isNotEmpty()) {
            val seen = visited.getValue(root)
            val next = ArrayList<String>()
            for (edge in selfEdges) {
                next += collectIdsChunked(root, edge.childColumn, accountId, frontier)
            }
            // seen.add returns false for ids already known, so only new ids form the next frontier
            // and cycles end. For example, if frontier [r] yields [a, r], the next frontier is
            // [a].
            frontier = next.filter { seen.add(it) }
        }

        for (edge in CascadeGraph.orderedEdges(root).reversed()) {
            // Only parents that already have collected ids contribute, so an edge runs usefully
            // only after the edges that filled its parent table.
            val parentIds = visited[edge.parentTable]?.takeIf { it.isNotEmpty() } ?: continue
            val childIds = collectIdsChunked(edge.childTable, edge.childColumn, accountId, parentIds)
            if (childIds.isNotEmpty()) {
                visited.getOrPut(edge.childTable) { LinkedHashSet() }.addAll(childIds)
            }
        }

        val childTables = CascadeGraph.orderedEdges(root).map { it.childTable }.distinct()
        val deletes = childTables.mapNotNull { table ->
            visited[table]?.takeIf { it.isNotEmpty() }?.let { TableRows(table, it.toList()) }
        }

        // The root row itself goes last.
        val rootIds = visited.getValue(root).filter { it != rootId } + rootId
        val allDeletes = deletes + TableRows(root, rootIds)

        // Edges that are not cascade components only get unlinked; rows that are
        // already being deleted are left out.
        val linkEdges = CascadeGraph.edges.filter { it.kind != CascadeDisposition.CASCADE_COMPONENT }
        val unlinks = ArrayList<UnlinkRequest>()
        for (edge in linkEdges) {
            val parentIds = visited[edge.parentTable]?.takeIf { it.isNotEmpty() } ?: continue
            // Ids already planned for deletion are excluded, so no row is both deleted and
            // unlinked.
            val deleted: Set<String> = visited[edge.childTable] ?: emptySet()
            val ids = collectIdsChunked(edge.childTable, edge.childColumn, accountId, parentIds)
                .filter { it !in deleted }
            if (ids.isNotEmpty()) {
                unlinks += UnlinkRequest(ArrayList(ids))
            }
        }

        return DeletePlan(root, rootId, allDeletes, unlinks)
    }

    fun placeholders(ids: List<String>): String = ids.joinToString(",") { "?" }

    suspend fun collectIdsChunked(
        table: String,
        column: String,
        accountId: String,
        ids: Collection<String>,
    ): List<String> {
        val liveRows = "deletedAt IS NULL AND "
        val scope = ColumnChecker.buildAccountFilter(database, table, accountId)
        val result = ArrayList<String>()
        // Ids are queried in chunks of at most 900 bound values.
        for (chunk in ids.toList().chunked(900)) {
            val dao = database.accountMigrationDao()
            // scope.clause is either empty or ends in "AND ", so it joins liveRows directly, for
            // example "accountId = ? AND deletedAt IS NULL AND ".
            val sql = "SELECT id FROM `$table` WHERE ${scope.clause}$liveRows`$column` IN (${placeholders(chunk)})"
            val args = (scope.args + chunk).toTypedArray()
            result += dao.rawIds(SimpleSQLiteQuery(sql, args))
        }
        // Duplicates from separate chunks are removed, keeping first-seen order.
        return result.distinct()
    }
}
