/*
 * Implements DashboardButtonDao against a RoomDatabase by preparing each SQL statement directly
 * and mapping columns to DashboardButtonEntity fields. Writes go through one upsert adapter built
 * in init, which pairs an INSERT with an UPDATE keyed on id. Reads prepare a SELECT, bind the
 * account id, resolve column indexes once and then step rows into a list. The stream variant wraps
 * that same read in a flow that re-runs when dashboard_buttons changes, while the list and delete
 * variants run once on a suspending connection. Every prepared statement is closed in a finally
 * block.
 */
package room.dashboard

import androidx.sqlite.SQLiteConnection
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class DashboardButtonDao_Impl(
  __db: RoomDatabase,
) : DashboardButtonDao {
  /**
   * The database that every query and the upsert adapter run against. It is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Inserts each row, and when an insert conflicts, runs the UPDATE for the row with the same id
   * instead.
   */
  private val __upsertAdapterOfDashboardButtonEntity: EntityUpsertAdapter<DashboardButtonEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfDashboardButtonEntity = EntityUpsertAdapter<DashboardButtonEntity>(object : EntityInsertAdapter<DashboardButtonEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `dashboard_buttons` (`id`,`accountId`,`buttonId`,`position`,`enabled`,`page`,`col`,`row`,`size`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Binds all nine columns in the INSERT's column order. enabled is stored as an integer, so
      // for a button with enabled true and position 3, slot 4 gets 3 and slot 5 gets 1.
      protected override fun bind(statement: SQLiteStatement, entity: DashboardButtonEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accountId)
        statement.bindText(3, entity.buttonId)
        statement.bindLong(4, entity.position.toLong())
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.page.toLong())
        statement.bindLong(7, entity.col.toLong())
        statement.bindLong(8, entity.row.toLong())
        statement.bindText(9, entity.size)
      }
    }, object : EntityDeleteOrUpdateAdapter<DashboardButtonEntity>() {
      protected override fun createQuery(): String = "UPDATE `dashboard_buttons` SET `id` = ?,`accountId` = ?,`buttonId` = ?,`position` = ?,`enabled` = ?,`page` = ?,`col` = ?,`row` = ?,`size` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DashboardButtonEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accountId)
        statement.bindText(3, entity.buttonId)
        statement.bindLong(4, entity.position.toLong())
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.page.toLong())
        statement.bindLong(7, entity.col.toLong())
        statement.bindLong(8, entity.row.toLong())
        statement.bindText(9, entity.size)
        // Slot 10 feeds the WHERE clause, so id is bound twice: once as the new value and once to
        // find the row being replaced.
        statement.bindText(10, entity.id)
      }
    })
  }

  /**
   * Runs on a writable connection inside a transaction, so the whole batch commits or fails as
   * one. An empty list writes nothing.
   */
  public override suspend fun upsertAll(rows: List<DashboardButtonEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDashboardButtonEntity.upsert(_connection, rows)
  }

  public override fun streamByAccount(accountId: String): Flow<List<DashboardButtonEntity>> {
    val _sql: String = "SELECT * FROM dashboard_buttons WHERE accountId = ? ORDER BY position ASC"
    // Watches only dashboard_buttons. Any change to that table re-runs the query below and emits a
    // fresh list, even when this account's rows did not change.
    return createFlow(__db, false, arrayOf("dashboard_buttons")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        // Indexes are looked up by name once, before the loop. A column missing from the result
        // throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfButtonId: Int = getColumnIndexOrThrow(_stmt, "buttonId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
        val _columnIndexOfCol: Int = getColumnIndexOrThrow(_stmt, "col")
        val _columnIndexOfRow: Int = getColumnIndexOrThrow(_stmt, "row")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _result: MutableList<DashboardButtonEntity> = mutableListOf()
        // step returns false after the last row, so an account with no buttons yields an empty
        // list, not null.
        while (_stmt.step()) {
          val _item: DashboardButtonEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpButtonId: String
          _tmpButtonId = _stmt.getText(_columnIndexOfButtonId)
          val _tmpPosition: Int
          // Integer columns come back as Long and are narrowed to Int to match the entity fields.
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          // Any nonzero stored value reads back as true, which reverses the 1 or 0 written by
          // bind.
          _tmpEnabled = _tmp != 0
          val _tmpPage: Int
          _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
          val _tmpCol: Int
          _tmpCol = _stmt.getLong(_columnIndexOfCol).toInt()
          val _tmpRow: Int
          _tmpRow = _stmt.getLong(_columnIndexOfRow).toInt()
          val _tmpSize: String
          _tmpSize = _stmt.getText(_columnIndexOfSize)
          // Arguments follow the entity constructor's parameter order, the same order as the
          // column reads above.
          _item = DashboardButtonEntity(_tmpId,_tmpAccountId,_tmpButtonId,_tmpPosition,_tmpEnabled,_tmpPage,_tmpCol,_tmpRow,_tmpSize)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when binding or reading throws, so the connection is not
        // left holding it.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same query and row mapping as streamByAccount, but returns a single snapshot.
   */
  public override suspend fun listByAccount(accountId: String): List<DashboardButtonEntity> {
    val _sql: String = "SELECT * FROM dashboard_buttons WHERE accountId = ? ORDER BY position ASC"
    // Uses a read-only connection and no transaction, since this is a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfButtonId: Int = getColumnIndexOrThrow(_stmt, "buttonId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
        val _columnIndexOfCol: Int = getColumnIndexOrThrow(_stmt, "col")
        val _columnIndexOfRow: Int = getColumnIndexOrThrow(_stmt, "row")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _result: MutableList<DashboardButtonEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DashboardButtonEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpButtonId: String
          _tmpButtonId = _stmt.getText(_columnIndexOfButtonId)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpPage: Int
          _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
          val _tmpCol: Int
          _tmpCol = _stmt.getLong(_columnIndexOfCol).toInt()
          val _tmpRow: Int
          _tmpRow = _stmt.getLong(_columnIndexOfRow).toInt()
          val _tmpSize: String
          _tmpSize = _stmt.getText(_columnIndexOfSize)
          _item = DashboardButtonEntity(_tmpId,_tmpAccountId,_tmpButtonId,_tmpPosition,_tmpEnabled,_tmpPage,_tmpCol,_tmpRow,_tmpSize)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAccount(accountId: String) {
    val _sql: String = "DELETE FROM dashboard_buttons WHERE accountId = ?"
    // Uses a writable connection inside a transaction, like upsertAll.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        // One step executes the DELETE. An account with no rows simply deletes nothing.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /** UpsertAll's write on an open connection (the compiled SwitchLambda2 callbacks). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun writeButtons(dao: DashboardButtonDao_Impl, rows: List<*>, connection: SQLiteConnection) {
      dao.__upsertAdapterOfDashboardButtonEntity.upsert(connection, rows as List<DashboardButtonEntity>)
    }

    /**
     * Returns an empty list because every column maps directly to text or integer without type
     * converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
