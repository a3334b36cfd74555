/*
 * Keeps each account's dashboard buttons in the DAO, one row per button id with a position, an
 * enabled flag, a page, a cell and a size. ensureDefaults seeds or tops up the rows, addTile
 * enables one, updatePositions saves edited pages, cells and sizes, resetButtons restores the
 * default layout and resetButton disables one.
 * Each method reads the account's rows with listByAccount and writes new or changed copies back
 * with upsertAll. (app.dashboard.DashboardHolder's dashboard kind holds the same
 * methods in compiled form, among many other roles.)
 */
package repository

import account.AccountInfo
import app.dashboard2.DashTiles
import java.util.UUID
import model.DashboardButton
import room.dashboard.DashboardButtonDao
import room.dashboard.DashboardButtonEntity

class DashboardRepository(val buttonDao: DashboardButtonDao) {
    /**
     * An account with no rows gets the default layout. Otherwise tiles not yet stored are appended
     * after the highest position, all disabled except "feedback". Stored rows are never changed
     * here.
     */
    suspend fun ensureDefaults(accountId: String, account: AccountInfo) {
        val existing = buttonDao.listByAccount(accountId)
        if (existing.isEmpty()) {
            buttonDao.upsertAll(defaultButtons(accountId))
            return
        }
        val existingIds = existing.map { it.buttonId }.toSet()
        val missing = DashTiles.all.map { it.id }.filter { it !in existingIds }
        if (missing.isEmpty()) return
        // With positions 0 to 4 stored and two tiles missing, the new rows get 5 and 6 in catalog
        // order.
        var position = (existing.maxOfOrNull { it.position } ?: -1) + 1
        buttonDao.upsertAll(
            missing.map { buttonId ->
                DashboardButtonEntity(
                    id = UUID.randomUUID().toString(),
                    accountId = accountId,
                    buttonId = buttonId,
                    position = position++,
                    enabled = buttonId == "feedback",
                )
            }
        )
    }

    /**
     * An existing row keeps its id and position and is enabled with the new size and an open cell.
     * A missing row is created at the highest position + 1, or 0 for an empty account.
     */
    suspend fun addTile(accountId: String, tileId: String, size: String) {
        val existing = buttonDao.listByAccount(accountId)
        val row = existing.firstOrNull { it.buttonId == tileId }
        val position = (existing.maxOfOrNull { it.position } ?: -1) + 1
        val entity = row?.copy(enabled = true, size = size, col = -1, row = -1)
            ?: DashboardButtonEntity(
                id = UUID.randomUUID().toString(),
                accountId = accountId,
                buttonId = tileId,
                position = position,
                enabled = true,
                size = size,
            )
        buttonDao.upsertAll(listOf(entity))
    }

    /**
     * Buttons are matched to stored rows by id, and unknown ids are dropped. position is left as
     * stored, and rows absent from the list are untouched.
     */
    suspend fun updatePositions(accountId: String, updatedButtons: List<DashboardButton>) {
        val byId = buttonDao.listByAccount(accountId).associateBy { it.buttonId }
        val updated = updatedButtons.mapNotNull { button ->
            byId[button.id]?.copy(
                enabled = button.enabled,
                page = button.page,
                col = button.column,
                row = button.row,
                size = button.size,
            )
        }
        buttonDao.upsertAll(updated)
    }

    /** Puts the default layout back; stored rows of the same tiles keep their ids. */
    suspend fun resetButtons(accountId: String) {
        val existingById = buttonDao.listByAccount(accountId).associateBy { it.buttonId }
        buttonDao.upsertAll(defaultButtons(accountId).map { default -> existingById[default.buttonId]?.let { default.copy(id = it.id) } ?: default })
    }

    /** Only disables the row and keeps its layout fields; an unknown id does nothing. */
    suspend fun resetButton(accountId: String, buttonId: String) {
        val row = buttonDao.listByAccount(accountId).firstOrNull { it.buttonId == buttonId } ?: return
        buttonDao.upsertAll(listOf(row.copy(enabled = false)))
    }

    companion object {
        /**
         * The default layout's tiles at their cells and sizes, in this order, then every other tile
         * disabled after them.
         */
        fun defaultButtons(accountId: String): List<DashboardButtonEntity> {
            // (column, row, id, size)
            val layout = listOf(
                DefaultTile(0, 0, "schedule", "4x2"),
                DefaultTile(0, 2, "timeClock", "2x2"),
                DefaultTile(2, 2, "cutList", "1x1"),
                DefaultTile(3, 2, "commonMaterials", "1x1"),
                DefaultTile(2, 3, "stores", "1x1"),
                DefaultTile(3, 3, "inventory", "1x1"),
                DefaultTile(0, 4, "feedback", "1x1"),
                DefaultTile(1, 4, "help", "1x1"),
            )
            val placedIds = layout.map { it.id }.toSet()
            val placed = layout.mapIndexed { index, tile ->
                DashboardButtonEntity(
                    id = UUID.randomUUID().toString(),
                    accountId = accountId,
                    buttonId = tile.id,
                    position = index,
                    enabled = true,
                    col = tile.column,
                    row = tile.row,
                    size = tile.size,
                )
            }
            val remaining = DashTiles.all.map { it.id }.filter { it !in placedIds }.mapIndexed { index, id ->
                DashboardButtonEntity(UUID.randomUUID().toString(), accountId, id, layout.size + index, false)
            }
            return placed + remaining
        }
    }

    private class DefaultTile(val column: Int, val row: Int, val id: String, val size: String)
}
