/*
 * Implements BottomBarButtonDao against the bottom_bar_buttons table, in the shape Room 2.7
 * generates and like DashboardButtonDao_Impl: one upsert adapter built in init pairs an INSERT with
 * an UPDATE keyed on id, reads bind the account id, look the column indexes up by name and step the
 * rows into a list, and every prepared statement is closed in a finally block. enabled is stored as
 * 1 or 0.
 */
package room.bottombar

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

/**
 * Holds no rows between calls: every read prepares its statement afresh and builds a new list of
 * entities, so the only state kept is the database and the upsert adapter that init sets once.
 */
public class BottomBarButtonDao_Impl(
  __db: RoomDatabase,
) : BottomBarButtonDao {
  /**
   * Every call runs through this database, with performSuspending for the one-shot reads and
   * writes and createFlow for the stream that re-reads on change.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by upsertAll and by writeButtons in the companion, so both write
   * rows with the same INSERT and UPDATE.
   */
  private val __upsertAdapterOfBottomBarButtonEntity: EntityUpsertAdapter<BottomBarButtonEntity>
  init {
    this.__db = __db
    // Room's upsert tries the INSERT first and runs the UPDATE only when the insert fails on a
    // primary-key or unique conflict. A row with a new id is added, and a row whose id already
    // exists is overwritten in place.
    this.__upsertAdapterOfBottomBarButtonEntity = EntityUpsertAdapter<BottomBarButtonEntity>(object : EntityInsertAdapter<BottomBarButtonEntity>() {
      // Columns are named in the order bind fills them. A column added to the entity has to be
      // added here, to the UPDATE, to both bind methods and to both readers.
      protected override fun createQuery(): String = "INSERT INTO `bottom_bar_buttons` (`id`,`accountId`,`buttonId`,`position`,`enabled`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BottomBarButtonEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accountId)
        statement.bindText(3, entity.buttonId)
        statement.bindLong(4, entity.position.toLong())
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // non-zero value back into true.
        val _tmpEnabled: Int = if (entity.enabled) 1 else 0
        statement.bindLong(5, _tmpEnabled.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<BottomBarButtonEntity>() {
      // The WHERE matches the row the failed insert collided with. Setting id to the same value
      // keeps the key unchanged while every other column is replaced.
      protected override fun createQuery(): String = "UPDATE `bottom_bar_buttons` SET `id` = ?,`accountId` = ?,`buttonId` = ?,`position` = ?,`enabled` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BottomBarButtonEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accountId)
        statement.bindText(3, entity.buttonId)
        statement.bindLong(4, entity.position.toLong())
        val _tmpEnabled: Int = if (entity.enabled) 1 else 0
        statement.bindLong(5, _tmpEnabled.toLong())
        // Placeholder 6 is the WHERE id and is bound to the same id as placeholder 1.
        statement.bindText(6, entity.id)
      }
    })
  }

  /**
   * Not read-only and inside a transaction, so the whole list is written together. If one row
   * throws, the transaction rolls back and none of the list is kept. An empty list writes nothing.
   */
  public override suspend fun upsertAll(rows: List<BottomBarButtonEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBottomBarButtonEntity.upsert(_connection, rows)
  }

  /**
   * Runs the same query as listByAccount, but as a Flow. It runs again whenever bottom_bar_buttons
   * is written, by upsertAll and setEnabled among others, and emits the fresh list. An account
   * with no rows emits an empty list.
   */
  public override fun streamByAccount(accountId: String): Flow<List<BottomBarButtonEntity>> {
    // Rows come out lowest position first. Rows that share a position come back in an order SQLite
    // does not fix.
    val _sql: String = "SELECT * FROM bottom_bar_buttons WHERE accountId = ? ORDER BY position ASC"
    return createFlow(__db, false, arrayOf("bottom_bar_buttons")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        // Indexes are looked up by name rather than assumed from SELECT *, so the readers follow
        // the table's real column order. A column that is missing throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfButtonId: Int = getColumnIndexOrThrow(_stmt, "buttonId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _result: MutableList<BottomBarButtonEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BottomBarButtonEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpButtonId: String
          _tmpButtonId = _stmt.getText(_columnIndexOfButtonId)
          val _tmpPosition: Int
          // The integer is read as a 64-bit value and narrowed to the Int that the entity holds.
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          // Any non-zero value reads as enabled. For example, 2 gives true, and only 0 gives
          // false.
          _tmpEnabled = _tmp != 0
          _item = BottomBarButtonEntity(_tmpId,_tmpAccountId,_tmpButtonId,_tmpPosition,_tmpEnabled)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally, so a query that throws part way still releases the prepared statement
        // before the Flow reports the error.
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot read of the same ordered list. It runs read-only and outside a transaction, and
   * gives an empty list for an account with no rows.
   */
  public override suspend fun listByAccount(accountId: String): List<BottomBarButtonEntity> {
    val _sql: String = "SELECT * FROM bottom_bar_buttons WHERE accountId = ? ORDER BY position ASC"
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
        val _result: MutableList<BottomBarButtonEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BottomBarButtonEntity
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
          _item = BottomBarButtonEntity(_tmpId,_tmpAccountId,_tmpButtonId,_tmpPosition,_tmpEnabled)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction. Every row matching both the account and the button id gets the
   * flag, and when nothing matches, nothing changes and no error is raised.
   */
  public override suspend fun setEnabled(accountId: String, buttonId: String, enabled: Boolean): Unit {
    val _sql: String = "UPDATE bottom_bar_buttons SET enabled = ? WHERE accountId = ? AND buttonId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpEnabled: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmpEnabled.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, accountId)
        _argIndex = 3
        _stmt.bindText(_argIndex, buttonId)
        // One step executes the UPDATE. It yields no rows, so the step's result is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Static entry points for callers that already hold an open connection. They reach the same
   * private adapter that upsertAll uses.
   */
  public companion object {
    /** UpsertAll's write on an open connection (the compiled SwitchLambda2 callbacks). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun writeButtons(dao: BottomBarButtonDao_Impl, rows: List<*>, connection: SQLiteConnection) {
      // Upserts on the given connection without opening a transaction of its own, so whatever
      // transaction the caller holds decides whether the rows are kept.
      dao.__upsertAdapterOfBottomBarButtonEntity.upsert(connection, rows as List<BottomBarButtonEntity>)
    }

    /**
     * Read by AppDatabase_Impl.getRequiredTypeConverterClasses. Empty: every column is a String,
     * an Int or a Boolean stored as 1/0, so no type converter is needed.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
