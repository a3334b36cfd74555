/*
 * Stores and reads customer location rows in the customer_locations table, each scoped by
 * accountId. Each public method gets a connection from performSuspending or createFlow and hands
 * it to a private companion helper. The helper prepares one SQL statement, binds its arguments by
 * 1-based index, maps each result row into a CustomerLocationEntity and closes the statement in
 * finally. Writes go either through the upsert adapter built in init or through setDeleted, which
 * sets or clears a soft-delete timestamp instead of removing rows. The listing queries skip rows
 * whose deletedAt is set, while getById and the billing lookup can also return removed rows.
 */
package room.customer

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName", "LocalVariableType", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
public class CustomerLocationDao_Impl(
  __db: RoomDatabase,
) : CustomerLocationDao {
  /**
   * The database that every public method passes to performSuspending or createFlow; it is
   * assigned once in init from the constructor parameter of the same name and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Holds the full-row insert and update statements. upsert passes this DAO into the companion
   * helper so the helper can reach the adapter, since the companion functions have no instance
   * state of their own.
   */
  private val __upsertAdapterOfCustomerLocationEntity: EntityUpsertAdapter<CustomerLocationEntity>
  init {
    this.__db = __db
    // The upsert adapter pairs an insert with an update keyed on id. It tries the insert first
    // and, when that fails on a unique constraint, runs the update with the same entity. Calling
    // upsert with an id that already exists therefore overwrites every column of that row instead
    // of throwing.
    this.__upsertAdapterOfCustomerLocationEntity = EntityUpsertAdapter<CustomerLocationEntity>(object :
        EntityInsertAdapter<CustomerLocationEntity>() {
      // The insert names all sixteen columns in a fixed order, and bind below must fill
      // placeholders 1 to 16 in exactly that order; adding or reordering a column means changing
      // the SQL, both bind bodies and the row readers together.
      public override fun createQuery(): String =
          "INSERT INTO `customer_locations` (`id`,`accountId`,`customerId`,`label`,`street`,`city`,`stateCode`,`zip`,`notes`,`position`,`isBilling`,`createdAt`,`updatedAt`,`deletedAt`,`lastModifiedByRole`,`lastModifiedByUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity onto the prepared insert. Non-null strings go straight in as text, and
      // each nullable field gets bindNull when it is null, so the column holds SQL NULL rather
      // than any text.
      public override fun bind(statement: SQLiteStatement, entity: CustomerLocationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accountId)
        statement.bindText(3, entity.customerId)
        // Each nullable property is read once into a local, so the null check and the bind use the
        // same value.
        val _tmpLabel: String? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLabel)
        }
        val _tmpStreet: String? = entity.street
        if (_tmpStreet == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpStreet)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCity)
        }
        val _tmpStateCode: String? = entity.stateCode
        if (_tmpStateCode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpStateCode)
        }
        val _tmpZip: String? = entity.zip
        if (_tmpZip == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpZip)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpNotes)
        }
        // Position is stored as a SQLite integer; widening Int to Long loses nothing, so any Int
        // round-trips on write.
        statement.bindLong(10, entity.position.toLong())
        // SQLite has no boolean type, so isBilling is stored as 1 for true and 0 for false. The
        // billing lookup later filters on isBilling = 1, which relies on this exact encoding.
        val _tmp: Int = if (entity.isBilling) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        // createdAt and updatedAt are plain strings, bound as text with no conversion. Any
        // ordering on them in SQL is therefore text ordering.
        statement.bindText(12, entity.createdAt)
        statement.bindText(13, entity.updatedAt)
        // A null deletedAt marks the row active. Any text value makes the listing queries skip the
        // row.
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDeletedAt)
        }
        val _tmpLastModifiedByRole: String? = entity.lastModifiedByRole
        if (_tmpLastModifiedByRole == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpLastModifiedByRole)
        }
        val _tmpLastModifiedByUserId: String? = entity.lastModifiedByUserId
        if (_tmpLastModifiedByUserId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpLastModifiedByUserId)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<CustomerLocationEntity>() {
      // The update sets every column, including id, and selects the row through placeholder 17.
      // Because bind feeds entity.id to both placeholder 1 and placeholder 17, the stored id never
      // changes through this statement.
      public override fun createQuery(): String =
          "UPDATE `customer_locations` SET `id` = ?,`accountId` = ?,`customerId` = ?,`label` = ?,`street` = ?,`city` = ?,`stateCode` = ?,`zip` = ?,`notes` = ?,`position` = ?,`isBilling` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`lastModifiedByRole` = ?,`lastModifiedByUserId` = ? WHERE `id` = ?"

      // Mirrors the insert bind for placeholders 1 to 16, so the two adapters must be kept in step
      // whenever a column is added or reordered.
      public override fun bind(statement: SQLiteStatement, entity: CustomerLocationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accountId)
        statement.bindText(3, entity.customerId)
        val _tmpLabel: String? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLabel)
        }
        val _tmpStreet: String? = entity.street
        if (_tmpStreet == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpStreet)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCity)
        }
        val _tmpStateCode: String? = entity.stateCode
        if (_tmpStateCode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpStateCode)
        }
        val _tmpZip: String? = entity.zip
        if (_tmpZip == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpZip)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpNotes)
        }
        // Same Int-to-Long widening and 1/0 boolean encoding as the insert, so a row written by
        // either path reads back identically.
        statement.bindLong(10, entity.position.toLong())
        val _tmp: Int = if (entity.isBilling) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        statement.bindText(12, entity.createdAt)
        statement.bindText(13, entity.updatedAt)
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDeletedAt)
        }
        val _tmpLastModifiedByRole: String? = entity.lastModifiedByRole
        if (_tmpLastModifiedByRole == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpLastModifiedByRole)
        }
        val _tmpLastModifiedByUserId: String? = entity.lastModifiedByUserId
        if (_tmpLastModifiedByUserId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpLastModifiedByUserId)
        }
        // Placeholder 17 feeds the WHERE clause. If no row has this id, the update changes nothing
        // and raises no error.
        statement.bindText(17, entity.id)
      }
    })
  }

  /**
   * Runs on a writable connection inside a transaction (read-only false, transaction true), so the
   * insert attempt and any fallback update commit together.
   */
  public override suspend fun upsert(entity: CustomerLocationEntity): Unit = performSuspending(__db, false, true) { _connection -> upsert2(this, entity, _connection) }

  /**
   * Soft-deletes or restores one location in a single statement: deletedAt is written as given,
   * with null meaning restore, and updatedAt is set to whenIso. The helper takes its arguments in
   * SQL placeholder order, which differs from this signature, so swapping them would bind values
   * to the wrong columns.
   */
  public override suspend fun setDeleted(
    accountId: String,
    id: String,
    deletedAt: String?,
    whenIso: String,
  ): Unit = performSuspending(__db, false, true) { _connection -> setDeleted2(deletedAt, whenIso, accountId, id, _connection) }

  /**
   * Read-only, with no transaction. Returns the row with this id in this account whatever its
   * deletedAt value, or null if there is none.
   */
  public override suspend fun getById(accountId: String, id: String): CustomerLocationEntity? = performSuspending(__db, true, false) { _connection -> getById2(accountId, id, _connection) }

  /**
   * One-shot read of a customer's active locations in display order; returns an empty list when
   * the customer has none.
   */
  public override suspend fun listForCustomerOnce(accountId: String, customerId: String):
      List<CustomerLocationEntity> = performSuspending(__db, true, false) { _connection -> listForCustomerOnce2(accountId, customerId, _connection) }

  /**
   * Runs the same query as listForCustomerOnce, wrapped by createFlow. The flow watches the
   * customer_locations table and reruns the query after writes to it, emitting a fresh list each
   * time. Because the watch is on the whole table, a write for another customer or account can
   * also trigger a rerun that emits an unchanged list.
   */
  public override fun listForCustomer(accountId: String, customerId: String):
      Flow<List<CustomerLocationEntity>> = createFlow(__db, false, arrayOf<String>("customer_locations")) { _connection -> listForCustomer2(accountId, customerId, _connection) }

  /**
   * Every active location in the account across all customers. The order is not guaranteed because
   * the query has no ORDER BY.
   */
  public override suspend fun listAllActive(accountId: String): List<CustomerLocationEntity> = performSuspending(__db, true, false) { _connection -> listAllActive2(accountId, _connection) }

  /**
   * Returns one billing location for the customer. It prefers an active one and falls back to a
   * removed one, so a caller can still see the last billing address after it was deleted.
   */
  public override suspend fun getBillingIncludingRemoved(accountId: String, customerId: String):
      CustomerLocationEntity? = performSuspending(__db, true, false) { _connection -> getBillingIncludingRemoved2(accountId, customerId, _connection) }

  /**
   * The companion holds the statement helpers. Each takes the connection as a parameter and keeps
   * nothing between calls.
   */
  public companion object {
    /** Upsert's write on an open connection (the compiled SwitchLambda2 callbacks). */
    @JvmStatic
    fun writeLocation(dao: CustomerLocationDao_Impl, entity: CustomerLocationEntity, connection: SQLiteConnection) {
      dao.__upsertAdapterOfCustomerLocationEntity.upsert(connection, entity)
    }

    /**
     * No type converters are required because every column maps to text, an integer, or a boolean
     * stored as an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Backs listForCustomerOnce; it must return rows in the same order as listForCustomer2 so the
     * one-shot and observed lists agree.
     */
    private fun listForCustomerOnce2(
      accountIdArg: String,
      customerIdArg: String,
      _connection: SQLiteConnection,
    ): List<CustomerLocationEntity> {
      // trimMargin strips everything up to each bar, leaving a leading newline and indentation
      // that SQLite ignores. The query excludes other accounts, other customers and removed rows.
      // Position sorts first and createdAt breaks ties: rows with positions 2, 0 and 0 come back
      // as the two 0 rows, older createdAt text first, then the 2.
      val _sql: String = """
        |
        |        SELECT * FROM customer_locations
        |        WHERE accountId = ? AND customerId = ? AND deletedAt IS NULL
        |        ORDER BY position, createdAt
        |    
        """.trimMargin()
      // A prepared statement must be closed on every path, so all work after prepare sits inside
      // try, with close in finally, including when a column lookup throws.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL, so accountId is 1
        // and customerId is 2.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountIdArg)
        _argIndex = 2
        _stmt.bindText(_argIndex, customerIdArg)
        // Column positions are resolved once by name before stepping, so the loop reads by index.
        // getColumnIndexOrThrow fails immediately if the result lacks a column the entity needs,
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfIsBilling: Int = getColumnIndexOrThrow(_stmt, "isBilling")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfLastModifiedByRole: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByUserId")
        // Starts empty, so a query with no matches returns an empty list, never null.
        val _result: MutableList<CustomerLocationEntity> = mutableListOf()
        // Each step advances to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: CustomerLocationEntity
          val _tmpId: String
          // id, accountId and customerId are read without a null check because the entity types
          // them as non-null.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          // Each nullable column is tested with isNull first, so SQL NULL becomes Kotlin null
          // instead of being read as text.
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpStateCode: String?
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = null
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
          }
          val _tmpZip: String?
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = null
          } else {
            _tmpZip = _stmt.getText(_columnIndexOfZip)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpPosition: Int
          // The stored integer is narrowed with toInt, which keeps only the low 32 bits. Any value
          // written through the adapter was an Int, so it comes back unchanged.
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpIsBilling: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsBilling).toInt()
          // Any non-zero stored value reads as true and only 0 reads as false. The billing query,
          // however, matches only the value 1.
          _tmpIsBilling = _tmp != 0
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt)
          }
          val _tmpLastModifiedByRole: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByRole)) {
            _tmpLastModifiedByRole = null
          } else {
            _tmpLastModifiedByRole = _stmt.getText(_columnIndexOfLastModifiedByRole)
          }
          val _tmpLastModifiedByUserId: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByUserId)) {
            _tmpLastModifiedByUserId = null
          } else {
            _tmpLastModifiedByUserId = _stmt.getText(_columnIndexOfLastModifiedByUserId)
          }
          // The constructor arguments are positional and follow the entity's parameter order,
          // which is also the column order of the insert.
          _item = CustomerLocationEntity(_tmpId,_tmpAccountId,_tmpCustomerId,_tmpLabel,_tmpStreet,_tmpCity,_tmpStateCode,_tmpZip,_tmpNotes,_tmpPosition,_tmpIsBilling,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
          _result.add(_item)
        }
        // The return value is computed before finally runs, so the statement closes only after the
        // list is fully built.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Backs listAllActive; there is one placeholder, and no customer filter.
     */
    private fun listAllActive2(accountIdArg: String, _connection: SQLiteConnection):
        List<CustomerLocationEntity> {
      // Only the account and the deletedAt filter apply, so rows of every customer in the account
      // are included.
      val _sql: String = "SELECT * FROM customer_locations WHERE accountId = ? AND deletedAt IS NULL"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Only placeholder 1 exists here; binding a second index would fail.
        _stmt.bindText(_argIndex, accountIdArg)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfIsBilling: Int = getColumnIndexOrThrow(_stmt, "isBilling")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfLastModifiedByRole: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByUserId")
        // An empty list is returned when the account has no active locations.
        val _result: MutableList<CustomerLocationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerLocationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpStateCode: String?
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = null
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
          }
          val _tmpZip: String?
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = null
          } else {
            _tmpZip = _stmt.getText(_columnIndexOfZip)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpIsBilling: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsBilling).toInt()
          _tmpIsBilling = _tmp != 0
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt)
          }
          val _tmpLastModifiedByRole: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByRole)) {
            _tmpLastModifiedByRole = null
          } else {
            _tmpLastModifiedByRole = _stmt.getText(_columnIndexOfLastModifiedByRole)
          }
          val _tmpLastModifiedByUserId: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByUserId)) {
            _tmpLastModifiedByUserId = null
          } else {
            _tmpLastModifiedByUserId = _stmt.getText(_columnIndexOfLastModifiedByUserId)
          }
          // Built with the same positional order as the other readers, so all queries yield
          // identical entities for the same row.
          _item = CustomerLocationEntity(_tmpId,_tmpAccountId,_tmpCustomerId,_tmpLabel,_tmpStreet,_tmpCity,_tmpStateCode,_tmpZip,_tmpNotes,_tmpPosition,_tmpIsBilling,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Called by the flow on its first collection and again after each invalidation. It repeats the
     * one-shot query exactly, so the two must change together to keep their ordering in agreement.
     */
    private fun listForCustomer2(
      accountIdArg: String,
      customerIdArg: String,
      _connection: SQLiteConnection,
    ): List<CustomerLocationEntity> {
      // Same filter and ORDER BY as listForCustomerOnce2: active rows only, sorted by position and
      // then createdAt.
      val _sql: String = """
        |
        |        SELECT * FROM customer_locations
        |        WHERE accountId = ? AND customerId = ? AND deletedAt IS NULL
        |        ORDER BY position, createdAt
        |    
        """.trimMargin()
      // A new statement is prepared on each rerun and closed in finally, so nothing is held
      // between emissions.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountIdArg)
        _argIndex = 2
        _stmt.bindText(_argIndex, customerIdArg)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfIsBilling: Int = getColumnIndexOrThrow(_stmt, "isBilling")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfLastModifiedByRole: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByUserId")
        val _result: MutableList<CustomerLocationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerLocationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpStateCode: String?
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = null
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
          }
          val _tmpZip: String?
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = null
          } else {
            _tmpZip = _stmt.getText(_columnIndexOfZip)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpIsBilling: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsBilling).toInt()
          _tmpIsBilling = _tmp != 0
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt)
          }
          val _tmpLastModifiedByRole: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByRole)) {
            _tmpLastModifiedByRole = null
          } else {
            _tmpLastModifiedByRole = _stmt.getText(_columnIndexOfLastModifiedByRole)
          }
          val _tmpLastModifiedByUserId: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByUserId)) {
            _tmpLastModifiedByUserId = null
          } else {
            _tmpLastModifiedByUserId = _stmt.getText(_columnIndexOfLastModifiedByUserId)
          }
          _item = CustomerLocationEntity(_tmpId,_tmpAccountId,_tmpCustomerId,_tmpLabel,_tmpStreet,_tmpCity,_tmpStateCode,_tmpZip,_tmpNotes,_tmpPosition,_tmpIsBilling,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Backs getBillingIncludingRemoved. It reads at most one row and includes removed billing rows
     * as a fallback.
     */
    private fun getBillingIncludingRemoved2(
      accountIdArg: String,
      customerIdArg: String,
      _connection: SQLiteConnection,
    ): CustomerLocationEntity? {
      // (deletedAt IS NOT NULL) evaluates to 0 for active rows and 1 for removed ones, so active
      // rows sort first. Within each group, updatedAt DESC puts the greatest text value first, and
      // LIMIT 1 keeps the top row. Example: with an active row A and a removed row B whose
      // updatedAt is later, A has key 0 and B has key 1, so A is returned even though B is newer.
      val _sql: String = """
        |
        |        SELECT * FROM customer_locations
        |        WHERE accountId = ? AND customerId = ? AND isBilling = 1
        |        ORDER BY (deletedAt IS NOT NULL), updatedAt DESC
        |        LIMIT 1
        |    
        """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountIdArg)
        _argIndex = 2
        _stmt.bindText(_argIndex, customerIdArg)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfIsBilling: Int = getColumnIndexOrThrow(_stmt, "isBilling")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfLastModifiedByRole: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByUserId")
        // Only the first row is read, which matches the LIMIT 1 in the query.
        val _result: CustomerLocationEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpStateCode: String?
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = null
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
          }
          val _tmpZip: String?
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = null
          } else {
            _tmpZip = _stmt.getText(_columnIndexOfZip)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpIsBilling: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsBilling).toInt()
          _tmpIsBilling = _tmp != 0
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt)
          }
          val _tmpLastModifiedByRole: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByRole)) {
            _tmpLastModifiedByRole = null
          } else {
            _tmpLastModifiedByRole = _stmt.getText(_columnIndexOfLastModifiedByRole)
          }
          val _tmpLastModifiedByUserId: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByUserId)) {
            _tmpLastModifiedByUserId = null
          } else {
            _tmpLastModifiedByUserId = _stmt.getText(_columnIndexOfLastModifiedByUserId)
          }
          _result = CustomerLocationEntity(_tmpId,_tmpAccountId,_tmpCustomerId,_tmpLabel,_tmpStreet,_tmpCity,_tmpStateCode,_tmpZip,_tmpNotes,_tmpPosition,_tmpIsBilling,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
        } else {
          // Null only when the customer has no row with isBilling = 1 at all.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Here the parameter named __db is this DAO instance, not the RoomDatabase; it is used only to
     * reach the upsert adapter.
     */
    private fun upsert2(
      __db: CustomerLocationDao_Impl,
      entity: CustomerLocationEntity,
      _connection: SQLiteConnection,
    ) {
      // The adapter prepares and binds its own statements on the connection passed in, so both
      // steps run inside the transaction that upsert opened.
      __db.__upsertAdapterOfCustomerLocationEntity.upsert(_connection, entity)
    }

    /**
     * The parameters are ordered to match the placeholders: deletedAt, updatedAt, accountId, id.
     */
    private fun setDeleted2(
      deletedAtArg: String?,
      whenIsoArg: String,
      accountIdArg: String,
      idArg: String,
      _connection: SQLiteConnection,
    ) {
      // The row is matched by accountId and id together, so an id belonging to another account is
      // not touched. With no match, zero rows change and no error is raised. customerId plays no
      // part in the match.
      val _sql: String = """
        |
        |        UPDATE customer_locations
        |        SET deletedAt = ?, updatedAt = ?
        |        WHERE accountId = ? AND id = ?
        |    
        """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null deletedAt binds SQL NULL, which clears the removal mark so the row shows up again
        // in the listing queries and is preferred again by the billing lookup.
        if (deletedAtArg == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, deletedAtArg)
        }
        _argIndex = 2
        // updatedAt takes whenIso on both delete and restore, which moves the row within the
        // billing lookup's updatedAt ordering.
        _stmt.bindText(_argIndex, whenIsoArg)
        _argIndex = 3
        _stmt.bindText(_argIndex, accountIdArg)
        _argIndex = 4
        _stmt.bindText(_argIndex, idArg)
        // A single step executes the UPDATE. It yields no result rows, so its return value is
        // ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Backs getById and reads at most one row.
     */
    private fun getById2(
      accountIdArg: String,
      idArg: String,
      _connection: SQLiteConnection,
    ): CustomerLocationEntity? {
      // There is no deletedAt filter, so a removed row is returned as well and callers must check
      // deletedAt themselves. LIMIT 1 stops after the first match.
      val _sql: String = "SELECT * FROM customer_locations WHERE accountId = ? AND id = ? LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountIdArg)
        _argIndex = 2
        _stmt.bindText(_argIndex, idArg)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        // Column lookups throw here, before any row is read, if the table and entity disagree;
        // finally still closes the statement.
        val _columnIndexOfIsBilling: Int = getColumnIndexOrThrow(_stmt, "isBilling")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfLastModifiedByRole: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByUserId")
        // Assigned exactly once in either branch, so the value is set on every path that reaches
        // the return.
        val _result: CustomerLocationEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpStateCode: String?
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = null
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
          }
          val _tmpZip: String?
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = null
          } else {
            _tmpZip = _stmt.getText(_columnIndexOfZip)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpIsBilling: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsBilling).toInt()
          _tmpIsBilling = _tmp != 0
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt)
          }
          val _tmpLastModifiedByRole: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByRole)) {
            _tmpLastModifiedByRole = null
          } else {
            _tmpLastModifiedByRole = _stmt.getText(_columnIndexOfLastModifiedByRole)
          }
          val _tmpLastModifiedByUserId: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByUserId)) {
            _tmpLastModifiedByUserId = null
          } else {
            _tmpLastModifiedByUserId = _stmt.getText(_columnIndexOfLastModifiedByUserId)
          }
          _result = CustomerLocationEntity(_tmpId,_tmpAccountId,_tmpCustomerId,_tmpLabel,_tmpStreet,_tmpCity,_tmpStateCode,_tmpZip,_tmpNotes,_tmpPosition,_tmpIsBilling,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
        } else {
          // Null when no row with this id exists in this account; a match in another account is
          // never returned.
          _result = null
        }
        return _result
      } finally {
        // Closing here releases the statement whether a row was found, none was found, or reading
        // threw.
        _stmt.close()
      }
    }
  }
}
