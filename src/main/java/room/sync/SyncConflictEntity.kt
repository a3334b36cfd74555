/*
 * Room entity for one row of the sync_conflicts table: a record that one field of one row
 * (tableName, rowId, fieldName) held different values locally and remotely, with both values and
 * the roles that wrote them, how it was resolved, and when.
 */
package room.sync

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "sync_conflicts",
    indices = [
        Index(value = ["accountId"]),
        Index(value = ["tableName", "rowId"]),
        Index(value = ["resolution"]),
        Index(value = ["createdAt"]),
    ],
)
data class SyncConflictEntity(
    @PrimaryKey val id: String,
    val accountId: String,
    val tableName: String,
    val rowId: String,
    val fieldName: String,
    val localValue: String?,
    val remoteValue: String?,
    val localRole: String?,
    val remoteRole: String?,
    val resolution: String,
    val createdAt: String,
)
