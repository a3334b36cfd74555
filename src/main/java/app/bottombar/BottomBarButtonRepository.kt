/*
 * Keeps each account's bottom-bar buttons in the DAO, one row per button type with a position and
 * an enabled flag. ensureDefaults seeds or tops up the rows. syncWithDefaults resets them to the
 * default layout, and setButtonEnabled and reorderButtons edit them. Each method reads the
 * account's rows with listByAccount, changes copies and writes them back with upsertAll, except
 * disabling, which calls setEnabled.
 */
package app.bottombar

import java.util.UUID
import room.bottombar.BottomBarButtonDao
import room.bottombar.BottomBarButtonEntity

class BottomBarButtonRepository(val dao: BottomBarButtonDao) {
    /** The account's buttons, emitted again whenever they change. */
    fun streamByAccount(accountId: String) = dao.streamByAccount(accountId)

    suspend fun ensureDefaults(accountId: String) {
        val existing = dao.listByAccount(accountId)
        if (existing.isEmpty()) {
            // An account with no rows gets the full default set, where only the first five types
            // start enabled.
            dao.upsertAll(createDefaultButtons(accountId))
            return
        }
        // Append any button types missing for this account, disabled, after the current last position
        val existingIds = existing.map { it.buttonId }.toSet()
        val missing = BottomBarButtonType.entries.map { it.buttonId }.filter { it !in existingIds }
        if (missing.isEmpty()) return
        // With rows at positions 0 to 12 and two missing types, the new rows get positions 13 and
        // 14.
        var position = existing.maxOfOrNull { it.position }?.plus(1) ?: 0
        val payload =
            missing.map { buttonId ->
                BottomBarButtonEntity(
                    id = UUID.randomUUID().toString(),
                    accountId = accountId,
                    buttonId = buttonId,
                    position = position++,
                    enabled = false
                )
            }
        dao.upsertAll(payload)
    }

    suspend fun syncWithDefaults(accountId: String) {
        val existing = dao.listByAccount(accountId).associateBy { it.buttonId }
        val defaults = createDefaultButtons(accountId)
        val updated =
            defaults.mapNotNull { defaultentity ->
                existing[defaultentity.buttonId]?.copy(position = defaultentity.position, enabled = defaultentity.enabled)
            }
        dao.upsertAll(updated)
    }

    suspend fun setButtonEnabled(accountId: String, buttonId: String, enabled: Boolean) {
        if (!enabled) {
            // Disabling changes only the flag, and the row keeps its position.
            dao.setEnabled(accountId, buttonId, false)
            return
        }

        val buttons = dao.listByAccount(accountId)
        // A buttonId with no stored row leaves everything unchanged.
        val target = buttons.firstOrNull { it.buttonId == buttonId } ?: return
        // Enabling moves the button to one past the highest position, so a highest position of 12
        // gives 13 and the button lands last.
        val nextPosition = (buttons.maxOfOrNull { it.position } ?: 0) + 1
        dao.upsertAll(listOf(target.copy(enabled = true, position = nextPosition)))
    }

    suspend fun reorderButtons(accountId: String, orderedButtonIds: List<String>) {
        val existing = dao.listByAccount(accountId)
        val byId = existing.associateBy { it.buttonId }
        val orderedSet = orderedButtonIds.toSet()
        // Ids with no stored row are dropped.
        val ordered = orderedButtonIds.mapNotNull { byId[it] }
        val remaining = existing.filter { it.buttonId !in orderedSet }.sortedWith(compareBy { it.position })
        // Named rows come first in the given order, and the rest follow by their old position. All
        // rows are then renumbered from 0, so buttons A, B and C at 0, 1 and 2 with order [C]
        // become C=0, A=1 and B=2.
        dao.upsertAll((ordered + remaining).mapIndexed { index, entity -> entity.copy(position = index) })
    }

    /**
     * Each call makes new random ids, with positions 0 to 12 following the list order.
     */
    companion object {
        // The first five default buttons start enabled
        fun createDefaultButtons(accountId: String): List<BottomBarButtonEntity> =
            listOf(
                BottomBarButtonType.Customers,
                BottomBarButtonType.Schedule,
                BottomBarButtonType.Home,
                BottomBarButtonType.TimeClock,
                BottomBarButtonType.Settings,
                BottomBarButtonType.Materials,
                BottomBarButtonType.Pricing,
                BottomBarButtonType.CutList,
                BottomBarButtonType.Rooms,
                BottomBarButtonType.CrewManagement,
                BottomBarButtonType.CrewTimeManagement,
                BottomBarButtonType.CrewMap,
                BottomBarButtonType.Feedback
            ).mapIndexed { index, type ->
                BottomBarButtonEntity(
                    id = UUID.randomUUID().toString(),
                    accountId = accountId,
                    buttonId = type.buttonId,
                    position = index,
                    enabled = index < 5
                )
            }
    }
}
