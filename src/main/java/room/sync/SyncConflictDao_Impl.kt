/*
 * Implements SyncConflictDao against the sync_conflicts table, in the shape Room 2.7 generates: one
 * insert adapter built in init writes every column with INSERT OR REPLACE, so recording a conflict
 * again under the same id overwrites the earlier row. A single conflict and a list both go through
 * it in one transaction.
 */
package room.sync

import androidx.sqlite.SQLiteConnection
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class SyncConflictDao_Impl(
  __db: RoomDatabase,
) : SyncConflictDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSyncConflictEntity: EntityInsertAdapter<SyncConflictEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSyncConflictEntity = object : EntityInsertAdapter<SyncConflictEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sync_conflicts` (`id`,`accountId`,`tableName`,`rowId`,`fieldName`,`localValue`,`remoteValue`,`localRole`,`remoteRole`,`resolution`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SyncConflictEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accountId)
        statement.bindText(3, entity.tableName)
        statement.bindText(4, entity.rowId)
        statement.bindText(5, entity.fieldName)
        val _tmpLocalValue: String? = entity.localValue
        if (_tmpLocalValue == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLocalValue)
        }
        val _tmpRemoteValue: String? = entity.remoteValue
        if (_tmpRemoteValue == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpRemoteValue)
        }
        val _tmpLocalRole: String? = entity.localRole
        if (_tmpLocalRole == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLocalRole)
        }
        val _tmpRemoteRole: String? = entity.remoteRole
        if (_tmpRemoteRole == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpRemoteRole)
        }
        statement.bindText(10, entity.resolution)
        statement.bindText(11, entity.createdAt)
      }
    }
  }

  public override suspend fun insert(conflict: SyncConflictEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSyncConflictEntity.insert(_connection, conflict)
  }

  public override suspend fun insertAll(conflicts: List<SyncConflictEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSyncConflictEntity.insert(_connection, conflicts)
  }

  public companion object {
    /** insert's and insertAll's writes on an open connection (the compiled SwitchLambda2 callbacks). */
    @JvmStatic
    fun writeConflict(dao: SyncConflictDao_Impl, conflict: SyncConflictEntity, connection: SQLiteConnection) {
      dao.__insertAdapterOfSyncConflictEntity.insert(connection, conflict)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun writeConflicts(dao: SyncConflictDao_Impl, conflicts: List<*>, connection: SQLiteConnection) {
      dao.__insertAdapterOfSyncConflictEntity.insert(connection, conflicts as List<SyncConflictEntity>)
    }

    /**
     * Read by AppDatabase_Impl.getRequiredTypeConverterClasses. Empty: every column is a String,
     * nullable or not, so no type converter is needed.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
