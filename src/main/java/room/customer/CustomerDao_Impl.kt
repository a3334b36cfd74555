/*
 * Maps rows of the customers table to CustomerEntity objects and back, and runs every customer
 * read and write for one account. Whole-row writes go through one upsert adapter built in init,
 * which pairs an INSERT and an UPDATE. Both pass the same 18 column values in the same order, and
 * the UPDATE adds the id a 19th time for its WHERE clause. Targeted changes (archive, soft delete,
 * year built) run their own UPDATE statements, each stamping updatedAt. Reads prepare a statement
 * on the connection handed to a lambda, compute one value per column name, walk the rows and close
 * the statement in finally.
 */
package room.customer

import androidx.sqlite.SQLiteConnection
import X5.CoroutinesRoomUtil
import Y1.ActionButtons
import Y1.w_2
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import app.navigation.BackupFiles
import i4.ExportResult
import kotlinx.coroutines.flow.Flow
import m2.c_2
import m2.L
import m2.W
import m2.b
import m2.c0
import m2.f
import m2.x

/**
 * Implements CustomerDao against the RoomDatabase it is given. It holds no mutable state of its
 * own: both fields are vals assigned once in init.
 */
@Suppress("EXPERIMENTAL_API_USAGE","FunctionName","RemoveRedundantQualifierName","UNCHECKED_CAST","UNNECESSARY_NOT_NULL_ASSERTION")
public class CustomerDao_Impl(
  __db: RoomDatabase,
) : CustomerDao {
  /**
   * Set from the same-named constructor parameter in init. It is passed as the first argument to
   * every call whose lambda receives a connection.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by upsert. It owns the INSERT and UPDATE strings and their bind orders
   * for whole-row writes.
   */
  private val __upsertAdapterOfCustomerEntity: EntityUpsertAdapter<CustomerEntity>
  /**
   * Runs once at construction; after this neither field changes, so every method sees the same
   * database and adapter.
   */
  init {
    this.__db = __db
    // The insert half. The column order in this string fixes indices 1 to 18 in the bind below.
    // Adding or reordering a column means changing this string, both bind bodies, the UPDATE
    // string, all four read blocks and every CustomerEntity constructor call together.
    this.__upsertAdapterOfCustomerEntity = EntityUpsertAdapter<CustomerEntity>(object : EntityInsertAdapter<CustomerEntity>() {
      public override fun createQuery(): String =
          "INSERT INTO `customers` (`id`,`accountId`,`name`,`email`,`phone`,`street`,`city`,`stateCode`,`zip`,`notes`,`yearBuilt`,`customerType`,`createdAt`,`updatedAt`,`archivedAt`,`deletedAt`,`lastModifiedByRole`,`lastModifiedByUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Passes each entity field at the index of its column in the INSERT list. Non-null fields
      // are passed directly, while each nullable field branches on null and uses a separate call
      // for the null case at the same index.
      public override fun bind(statement: c_2, entity: CustomerEntity) {
        statement.x(1, entity.id)
        statement.x(2, entity.accountId)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.f(3)
        } else {
          statement.x(3, _tmpName)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.f(4)
        } else {
          statement.x(4, _tmpEmail)
        }
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.f(5)
        } else {
          statement.x(5, _tmpPhone)
        }
        val _tmpStreet: String? = entity.street
        if (_tmpStreet == null) {
          statement.f(6)
        } else {
          statement.x(6, _tmpStreet)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.f(7)
        } else {
          statement.x(7, _tmpCity)
        }
        val _tmpStateCode: String? = entity.stateCode
        if (_tmpStateCode == null) {
          statement.f(8)
        } else {
          statement.x(8, _tmpStateCode)
        }
        val _tmpZip: String? = entity.zip
        if (_tmpZip == null) {
          statement.f(9)
        } else {
          statement.x(9, _tmpZip)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.f(10)
        } else {
          statement.x(10, _tmpNotes)
        }
        // yearBuilt is the only numeric column. It is widened from Int to Long, and in this call
        // the value comes before the index, the reverse of the text calls. For example, 1998
        // becomes 1998L at index 11.
        val _tmpYearBuilt: Int? = entity.yearBuilt
        if (_tmpYearBuilt == null) {
          statement.f(11)
        } else {
          statement.b(_tmpYearBuilt.toLong(), 11)
        }
        // customerType, createdAt and updatedAt are non-null in the entity, so indices 12 to 14
        // have no null branch.
        statement.x(12, entity.customerType)
        statement.x(13, entity.createdAt)
        statement.x(14, entity.updatedAt)
        val _tmpArchivedAt: String? = entity.archivedAt
        if (_tmpArchivedAt == null) {
          statement.f(15)
        } else {
          statement.x(15, _tmpArchivedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.f(16)
        } else {
          statement.x(16, _tmpDeletedAt)
        }
        val _tmpLastModifiedByRole: String? = entity.lastModifiedByRole
        if (_tmpLastModifiedByRole == null) {
          statement.f(17)
        } else {
          statement.x(17, _tmpLastModifiedByRole)
        }
        val _tmpLastModifiedByUserId: String? = entity.lastModifiedByUserId
        if (_tmpLastModifiedByUserId == null) {
          statement.f(18)
        } else {
          statement.x(18, _tmpLastModifiedByUserId)
        }
      }
    }
    ,
    object : EntityDeleteOrUpdateAdapter<CustomerEntity>() {
      // The update half sets all 18 columns, including id, and matches on id, so it has 19
      // placeholders. accountId is not in the WHERE clause, so this statement finds its row by id
      // alone.
      public override fun createQuery(): String =
          "UPDATE `customers` SET `id` = ?,`accountId` = ?,`name` = ?,`email` = ?,`phone` = ?,`street` = ?,`city` = ?,`stateCode` = ?,`zip` = ?,`notes` = ?,`yearBuilt` = ?,`customerType` = ?,`createdAt` = ?,`updatedAt` = ?,`archivedAt` = ?,`deletedAt` = ?,`lastModifiedByRole` = ?,`lastModifiedByUserId` = ? WHERE `id` = ?"

      // Uses the same order and null handling as the insert bind for indices 1 to 18; only index
      // 19 is new. Keep the two bodies identical when editing.
      public override fun bind(statement: c_2, entity: CustomerEntity) {
        statement.x(1, entity.id)
        statement.x(2, entity.accountId)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.f(3)
        } else {
          statement.x(3, _tmpName)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.f(4)
        } else {
          statement.x(4, _tmpEmail)
        }
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.f(5)
        } else {
          statement.x(5, _tmpPhone)
        }
        val _tmpStreet: String? = entity.street
        if (_tmpStreet == null) {
          statement.f(6)
        } else {
          statement.x(6, _tmpStreet)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.f(7)
        } else {
          statement.x(7, _tmpCity)
        }
        val _tmpStateCode: String? = entity.stateCode
        if (_tmpStateCode == null) {
          statement.f(8)
        } else {
          statement.x(8, _tmpStateCode)
        }
        val _tmpZip: String? = entity.zip
        if (_tmpZip == null) {
          statement.f(9)
        } else {
          statement.x(9, _tmpZip)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.f(10)
        } else {
          statement.x(10, _tmpNotes)
        }
        val _tmpYearBuilt: Int? = entity.yearBuilt
        if (_tmpYearBuilt == null) {
          statement.f(11)
        } else {
          statement.b(_tmpYearBuilt.toLong(), 11)
        }
        statement.x(12, entity.customerType)
        statement.x(13, entity.createdAt)
        statement.x(14, entity.updatedAt)
        val _tmpArchivedAt: String? = entity.archivedAt
        if (_tmpArchivedAt == null) {
          statement.f(15)
        } else {
          statement.x(15, _tmpArchivedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.f(16)
        } else {
          statement.x(16, _tmpDeletedAt)
        }
        val _tmpLastModifiedByRole: String? = entity.lastModifiedByRole
        if (_tmpLastModifiedByRole == null) {
          statement.f(17)
        } else {
          statement.x(17, _tmpLastModifiedByRole)
        }
        val _tmpLastModifiedByUserId: String? = entity.lastModifiedByUserId
        if (_tmpLastModifiedByUserId == null) {
          statement.f(18)
        } else {
          statement.x(18, _tmpLastModifiedByUserId)
        }
        // Index 19 feeds WHERE `id` = ?. Because index 1 carries the same entity.id, the row keeps
        // its id. For example, id "c1" is passed at both 1 and 19.
        statement.x(19, entity.id)
      }
    }
    )
  }

  /**
   * Whole-row write through the shared adapter. The lambda hands the connection and entity to it.
   * Room's upsert adapter tries the INSERT and, on a unique-key conflict, runs the UPDATE above
   * instead, so an existing row is rewritten with every column of the entity.
   */
  public override suspend fun upsert(entity: CustomerEntity): Unit = CoroutinesRoomUtil.I(__db, false, true) {
      _connection ->
    __upsertAdapterOfCustomerEntity.upsert(_connection, entity)
  }

  /**
   * Returns the one row matching both accountId and id, or null when none matches. The query does
   * not filter on deletedAt or archivedAt, so soft-deleted and archived customers are still
   * returned, and callers must check those fields themselves.
   */
  public override suspend fun getById(accountId: String, id: String): CustomerEntity? = CoroutinesRoomUtil.I(__db, true, false) {
      _connection ->
    val _tlog_: String = "\n        SELECT * FROM customers\n        WHERE accountId = ? AND id = ?\n        LIMIT 1\n    "
    val _tmpStmt: c_2 = _connection.c0(_tlog_)
    try {
      // Arguments follow placeholder order: accountId first, id second.
      var _argIndex: Int = 1
      _tmpStmt.x(_argIndex, accountId)
      _argIndex = 2
      _tmpStmt.x(_argIndex, id)
      // One value per column name, computed once before the row is read. The read calls below use
      // these values for each column.
      val _columnIndexOfId: Int = w_2.D(_tmpStmt, "id")
      val _columnIndexOfAccountId: Int = w_2.D(_tmpStmt, "accountId")
      val _columnIndexOfName: Int = w_2.D(_tmpStmt, "name")
      val _columnIndexOfEmail: Int = w_2.D(_tmpStmt, "email")
      val _columnIndexOfPhone: Int = w_2.D(_tmpStmt, "phone")
      val _columnIndexOfStreet: Int = w_2.D(_tmpStmt, "street")
      val _columnIndexOfCity: Int = w_2.D(_tmpStmt, "city")
      val _columnIndexOfStateCode: Int = w_2.D(_tmpStmt, "stateCode")
      val _columnIndexOfZip: Int = w_2.D(_tmpStmt, "zip")
      val _columnIndexOfNotes: Int = w_2.D(_tmpStmt, "notes")
      val _columnIndexOfYearBuilt: Int = w_2.D(_tmpStmt, "yearBuilt")
      val _columnIndexOfCustomerType: Int = w_2.D(_tmpStmt, "customerType")
      val _columnIndexOfCreatedAt: Int = w_2.D(_tmpStmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = w_2.D(_tmpStmt, "updatedAt")
      val _columnIndexOfArchivedAt: Int = w_2.D(_tmpStmt, "archivedAt")
      val _columnIndexOfDeletedAt: Int = w_2.D(_tmpStmt, "deletedAt")
      val _columnIndexOfLastModifiedByRole: Int = w_2.D(_tmpStmt, "lastModifiedByRole")
      val _columnIndexOfLastModifiedByUserId: Int = w_2.D(_tmpStmt, "lastModifiedByUserId")
      val _result: CustomerEntity?
      if (_tmpStmt.W()) {
        // id and accountId are read without an isNull check because the entity declares them
        // non-null.
        val _tmpId: String
        _tmpId = _tmpStmt.L(_columnIndexOfId)
        val _tmpAccountId: String
        _tmpAccountId = _tmpStmt.L(_columnIndexOfAccountId)
        val _tmpName: String?
        if (_tmpStmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _tmpStmt.L(_columnIndexOfName)
        }
        val _tmpEmail: String?
        if (_tmpStmt.isNull(_columnIndexOfEmail)) {
          _tmpEmail = null
        } else {
          _tmpEmail = _tmpStmt.L(_columnIndexOfEmail)
        }
        val _tmpPhone: String?
        if (_tmpStmt.isNull(_columnIndexOfPhone)) {
          _tmpPhone = null
        } else {
          _tmpPhone = _tmpStmt.L(_columnIndexOfPhone)
        }
        val _tmpStreet: String?
        if (_tmpStmt.isNull(_columnIndexOfStreet)) {
          _tmpStreet = null
        } else {
          _tmpStreet = _tmpStmt.L(_columnIndexOfStreet)
        }
        val _tmpCity: String?
        if (_tmpStmt.isNull(_columnIndexOfCity)) {
          _tmpCity = null
        } else {
          _tmpCity = _tmpStmt.L(_columnIndexOfCity)
        }
        val _tmpStateCode: String?
        if (_tmpStmt.isNull(_columnIndexOfStateCode)) {
          _tmpStateCode = null
        } else {
          _tmpStateCode = _tmpStmt.L(_columnIndexOfStateCode)
        }
        val _tmpZip: String?
        if (_tmpStmt.isNull(_columnIndexOfZip)) {
          _tmpZip = null
        } else {
          _tmpZip = _tmpStmt.L(_columnIndexOfZip)
        }
        val _tmpNotes: String?
        if (_tmpStmt.isNull(_columnIndexOfNotes)) {
          _tmpNotes = null
        } else {
          _tmpNotes = _tmpStmt.L(_columnIndexOfNotes)
        }
        val _tmpYearBuilt: Int?
        if (_tmpStmt.isNull(_columnIndexOfYearBuilt)) {
          _tmpYearBuilt = null
        } else {
          // Read with getLong and then narrowed with toInt to match the entity's Int field.
          _tmpYearBuilt = _tmpStmt.getLong(_columnIndexOfYearBuilt).toInt()
        }
        val _tmpCustomerType: String
        _tmpCustomerType = _tmpStmt.L(_columnIndexOfCustomerType)
        val _tmpCreatedAt: String
        _tmpCreatedAt = _tmpStmt.L(_columnIndexOfCreatedAt)
        val _tmpUpdatedAt: String
        _tmpUpdatedAt = _tmpStmt.L(_columnIndexOfUpdatedAt)
        val _tmpArchivedAt: String?
        if (_tmpStmt.isNull(_columnIndexOfArchivedAt)) {
          _tmpArchivedAt = null
        } else {
          _tmpArchivedAt = _tmpStmt.L(_columnIndexOfArchivedAt)
        }
        val _tmpDeletedAt: String?
        if (_tmpStmt.isNull(_columnIndexOfDeletedAt)) {
          _tmpDeletedAt = null
        } else {
          _tmpDeletedAt = _tmpStmt.L(_columnIndexOfDeletedAt)
        }
        val _tmpLastModifiedByRole: String?
        if (_tmpStmt.isNull(_columnIndexOfLastModifiedByRole)) {
          _tmpLastModifiedByRole = null
        } else {
          _tmpLastModifiedByRole = _tmpStmt.L(_columnIndexOfLastModifiedByRole)
        }
        val _tmpLastModifiedByUserId: String?
        if (_tmpStmt.isNull(_columnIndexOfLastModifiedByUserId)) {
          _tmpLastModifiedByUserId = null
        } else {
          _tmpLastModifiedByUserId = _tmpStmt.L(_columnIndexOfLastModifiedByUserId)
        }
        // Arguments follow the entity's constructor order. Many neighbouring fields are Strings,
        // so a misordered argument would still compile and silently swap values.
        _result = CustomerEntity(_tmpId,_tmpAccountId,_tmpName,_tmpEmail,_tmpPhone,_tmpStreet,_tmpCity,_tmpStateCode,_tmpZip,_tmpNotes,_tmpYearBuilt,_tmpCustomerType,_tmpCreatedAt,_tmpUpdatedAt,_tmpArchivedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
      } else {
        _result = null
      }
      _result
    } finally {
      _tmpStmt.close()
    }
  }

  /**
   * Returns a Flow of one account's customers that are neither soft-deleted nor archived. The
   * query text is built once per call and captured by the lambda, which builds the whole list from
   * scratch each time it runs.
   */
  public override fun listActive(accountId: String): Flow<List<CustomerEntity>> {
    // Active means deletedAt IS NULL and archivedAt is either NULL or an empty string, so both
    // count as unarchived. NOCASE in SQLite folds only ASCII letters, and NULL names sort first.
    // For example, "bob", "Alice" and NULL come out as NULL, "Alice", "bob".
    val _tlog_: String = "\n        SELECT * FROM customers\n        WHERE accountId = ?\n          AND deletedAt IS NULL\n          AND (archivedAt IS NULL OR archivedAt = '')\n        ORDER BY name COLLATE NOCASE\n    "
    // "customers" is the only table name passed, matching the only table the query reads.
    return ActionButtons.t(__db, false, arrayOf("customers"), {
        _connection ->
      val _tmpStmt: c_2 = _connection.c0(_tlog_)
      // try/finally closes the statement even if mapping a row throws, so no run of the lambda
      // leaves one open.
      try {
        var _argIndex: Int = 1
        _tmpStmt.x(_argIndex, accountId)
        val _columnIndexOfId: Int = w_2.D(_tmpStmt, "id")
        val _columnIndexOfAccountId: Int = w_2.D(_tmpStmt, "accountId")
        val _columnIndexOfName: Int = w_2.D(_tmpStmt, "name")
        val _columnIndexOfEmail: Int = w_2.D(_tmpStmt, "email")
        val _columnIndexOfPhone: Int = w_2.D(_tmpStmt, "phone")
        val _columnIndexOfStreet: Int = w_2.D(_tmpStmt, "street")
        val _columnIndexOfCity: Int = w_2.D(_tmpStmt, "city")
        val _columnIndexOfStateCode: Int = w_2.D(_tmpStmt, "stateCode")
        val _columnIndexOfZip: Int = w_2.D(_tmpStmt, "zip")
        val _columnIndexOfNotes: Int = w_2.D(_tmpStmt, "notes")
        val _columnIndexOfYearBuilt: Int = w_2.D(_tmpStmt, "yearBuilt")
        val _columnIndexOfCustomerType: Int = w_2.D(_tmpStmt, "customerType")
        val _columnIndexOfCreatedAt: Int = w_2.D(_tmpStmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = w_2.D(_tmpStmt, "updatedAt")
        val _columnIndexOfArchivedAt: Int = w_2.D(_tmpStmt, "archivedAt")
        val _columnIndexOfDeletedAt: Int = w_2.D(_tmpStmt, "deletedAt")
        val _columnIndexOfLastModifiedByRole: Int = w_2.D(_tmpStmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = w_2.D(_tmpStmt, "lastModifiedByUserId")
        // Starts empty, so an account with no matching rows yields an empty list rather than null.
        val _result: MutableList<CustomerEntity> = mutableListOf()
        // One CustomerEntity per row, appended in query order, so the list keeps the NOCASE name
        // order.
        while (_tmpStmt.W()) {
          val _item: CustomerEntity
          val _tmpId: String
          _tmpId = _tmpStmt.L(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _tmpStmt.L(_columnIndexOfAccountId)
          val _tmpName: String?
          if (_tmpStmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _tmpStmt.L(_columnIndexOfName)
          }
          val _tmpEmail: String?
          if (_tmpStmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _tmpStmt.L(_columnIndexOfEmail)
          }
          val _tmpPhone: String?
          if (_tmpStmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _tmpStmt.L(_columnIndexOfPhone)
          }
          val _tmpStreet: String?
          if (_tmpStmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _tmpStmt.L(_columnIndexOfStreet)
          }
          val _tmpCity: String?
          if (_tmpStmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _tmpStmt.L(_columnIndexOfCity)
          }
          val _tmpStateCode: String?
          if (_tmpStmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = null
          } else {
            _tmpStateCode = _tmpStmt.L(_columnIndexOfStateCode)
          }
          val _tmpZip: String?
          if (_tmpStmt.isNull(_columnIndexOfZip)) {
            _tmpZip = null
          } else {
            _tmpZip = _tmpStmt.L(_columnIndexOfZip)
          }
          val _tmpNotes: String?
          if (_tmpStmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _tmpStmt.L(_columnIndexOfNotes)
          }
          val _tmpYearBuilt: Int?
          if (_tmpStmt.isNull(_columnIndexOfYearBuilt)) {
            _tmpYearBuilt = null
          } else {
            _tmpYearBuilt = _tmpStmt.getLong(_columnIndexOfYearBuilt).toInt()
          }
          val _tmpCustomerType: String
          _tmpCustomerType = _tmpStmt.L(_columnIndexOfCustomerType)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _tmpStmt.L(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _tmpStmt.L(_columnIndexOfUpdatedAt)
          val _tmpArchivedAt: String?
          if (_tmpStmt.isNull(_columnIndexOfArchivedAt)) {
            _tmpArchivedAt = null
          } else {
            _tmpArchivedAt = _tmpStmt.L(_columnIndexOfArchivedAt)
          }
          val _tmpDeletedAt: String?
          if (_tmpStmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _tmpStmt.L(_columnIndexOfDeletedAt)
          }
          val _tmpLastModifiedByRole: String?
          if (_tmpStmt.isNull(_columnIndexOfLastModifiedByRole)) {
            _tmpLastModifiedByRole = null
          } else {
            _tmpLastModifiedByRole = _tmpStmt.L(_columnIndexOfLastModifiedByRole)
          }
          val _tmpLastModifiedByUserId: String?
          if (_tmpStmt.isNull(_columnIndexOfLastModifiedByUserId)) {
            _tmpLastModifiedByUserId = null
          } else {
            _tmpLastModifiedByUserId = _tmpStmt.L(_columnIndexOfLastModifiedByUserId)
          }
          // Same constructor order as in getById; all four read blocks must stay in step with the
          // entity.
          _item = CustomerEntity(_tmpId,_tmpAccountId,_tmpName,_tmpEmail,_tmpPhone,_tmpStreet,_tmpCity,_tmpStateCode,_tmpZip,_tmpNotes,_tmpYearBuilt,_tmpCustomerType,_tmpCreatedAt,_tmpUpdatedAt,_tmpArchivedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
          _result.add(_item)
        }
        _result
      } finally {
        _tmpStmt.close()
      }
    })
  }

  /**
   * The complement of listActive among rows that are not soft-deleted: archivedAt must be present
   * and non-empty. A row with archivedAt = '' shows in listActive and never here, and a
   * soft-deleted row shows in neither.
   */
  public override fun listArchived(accountId: String): Flow<List<CustomerEntity>> {
    // Uses the same NOCASE ordering as listActive, so both lists sort names the same way.
    val _tlog_: String = "\n    SELECT * FROM customers\n    WHERE accountId = ?\n      AND deletedAt IS NULL\n      AND archivedAt IS NOT NULL\n      AND archivedAt != ''\n    ORDER BY name COLLATE NOCASE\n"
    return ActionButtons.t(__db, false, arrayOf("customers"), {
        _connection ->
      val _tmpStmt: c_2 = _connection.c0(_tlog_)
      try {
        var _argIndex: Int = 1
        _tmpStmt.x(_argIndex, accountId)
        val _columnIndexOfId: Int = w_2.D(_tmpStmt, "id")
        val _columnIndexOfAccountId: Int = w_2.D(_tmpStmt, "accountId")
        val _columnIndexOfName: Int = w_2.D(_tmpStmt, "name")
        val _columnIndexOfEmail: Int = w_2.D(_tmpStmt, "email")
        val _columnIndexOfPhone: Int = w_2.D(_tmpStmt, "phone")
        val _columnIndexOfStreet: Int = w_2.D(_tmpStmt, "street")
        val _columnIndexOfCity: Int = w_2.D(_tmpStmt, "city")
        val _columnIndexOfStateCode: Int = w_2.D(_tmpStmt, "stateCode")
        val _columnIndexOfZip: Int = w_2.D(_tmpStmt, "zip")
        val _columnIndexOfNotes: Int = w_2.D(_tmpStmt, "notes")
        val _columnIndexOfYearBuilt: Int = w_2.D(_tmpStmt, "yearBuilt")
        val _columnIndexOfCustomerType: Int = w_2.D(_tmpStmt, "customerType")
        val _columnIndexOfCreatedAt: Int = w_2.D(_tmpStmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = w_2.D(_tmpStmt, "updatedAt")
        val _columnIndexOfArchivedAt: Int = w_2.D(_tmpStmt, "archivedAt")
        val _columnIndexOfDeletedAt: Int = w_2.D(_tmpStmt, "deletedAt")
        val _columnIndexOfLastModifiedByRole: Int = w_2.D(_tmpStmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = w_2.D(_tmpStmt, "lastModifiedByUserId")
        // Empty when nothing matches; rows are appended in query order.
        val _result: MutableList<CustomerEntity> = mutableListOf()
        while (_tmpStmt.W()) {
          val _item: CustomerEntity
          val _tmpId: String
          _tmpId = _tmpStmt.L(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _tmpStmt.L(_columnIndexOfAccountId)
          val _tmpName: String?
          if (_tmpStmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _tmpStmt.L(_columnIndexOfName)
          }
          val _tmpEmail: String?
          if (_tmpStmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _tmpStmt.L(_columnIndexOfEmail)
          }
          val _tmpPhone: String?
          if (_tmpStmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _tmpStmt.L(_columnIndexOfPhone)
          }
          val _tmpStreet: String?
          if (_tmpStmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _tmpStmt.L(_columnIndexOfStreet)
          }
          val _tmpCity: String?
          if (_tmpStmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _tmpStmt.L(_columnIndexOfCity)
          }
          val _tmpStateCode: String?
          if (_tmpStmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = null
          } else {
            _tmpStateCode = _tmpStmt.L(_columnIndexOfStateCode)
          }
          val _tmpZip: String?
          if (_tmpStmt.isNull(_columnIndexOfZip)) {
            _tmpZip = null
          } else {
            _tmpZip = _tmpStmt.L(_columnIndexOfZip)
          }
          val _tmpNotes: String?
          if (_tmpStmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _tmpStmt.L(_columnIndexOfNotes)
          }
          val _tmpYearBuilt: Int?
          if (_tmpStmt.isNull(_columnIndexOfYearBuilt)) {
            _tmpYearBuilt = null
          } else {
            _tmpYearBuilt = _tmpStmt.getLong(_columnIndexOfYearBuilt).toInt()
          }
          val _tmpCustomerType: String
          _tmpCustomerType = _tmpStmt.L(_columnIndexOfCustomerType)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _tmpStmt.L(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _tmpStmt.L(_columnIndexOfUpdatedAt)
          val _tmpArchivedAt: String?
          if (_tmpStmt.isNull(_columnIndexOfArchivedAt)) {
            _tmpArchivedAt = null
          } else {
            _tmpArchivedAt = _tmpStmt.L(_columnIndexOfArchivedAt)
          }
          val _tmpDeletedAt: String?
          if (_tmpStmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _tmpStmt.L(_columnIndexOfDeletedAt)
          }
          val _tmpLastModifiedByRole: String?
          if (_tmpStmt.isNull(_columnIndexOfLastModifiedByRole)) {
            _tmpLastModifiedByRole = null
          } else {
            _tmpLastModifiedByRole = _tmpStmt.L(_columnIndexOfLastModifiedByRole)
          }
          val _tmpLastModifiedByUserId: String?
          if (_tmpStmt.isNull(_columnIndexOfLastModifiedByUserId)) {
            _tmpLastModifiedByUserId = null
          } else {
            _tmpLastModifiedByUserId = _tmpStmt.L(_columnIndexOfLastModifiedByUserId)
          }
          _item = CustomerEntity(_tmpId,_tmpAccountId,_tmpName,_tmpEmail,_tmpPhone,_tmpStreet,_tmpCity,_tmpStateCode,_tmpZip,_tmpNotes,_tmpYearBuilt,_tmpCustomerType,_tmpCreatedAt,_tmpUpdatedAt,_tmpArchivedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
          _result.add(_item)
        }
        _result
      } finally {
        _tmpStmt.close()
      }
    })
  }

  /**
   * A one-shot read rather than a Flow. It returns every customer of the account that is not
   * soft-deleted, archived ones included, which at any moment equals the union of the listActive
   * and listArchived results. The query has no ORDER BY, so callers must not rely on row order.
   */
  public override suspend fun listAllActive(accountId: String): List<CustomerEntity> = CoroutinesRoomUtil.I(__db, true, false) {
      _connection ->
    val _tlog_: String = "\n    SELECT * FROM customers \n    WHERE accountId = ? \n      AND deletedAt IS NULL\n"
    val _tmpStmt: c_2 = _connection.c0(_tlog_)
    try {
      var _argIndex: Int = 1
      _tmpStmt.x(_argIndex, accountId)
      val _columnIndexOfId: Int = w_2.D(_tmpStmt, "id")
      val _columnIndexOfAccountId: Int = w_2.D(_tmpStmt, "accountId")
      val _columnIndexOfName: Int = w_2.D(_tmpStmt, "name")
      val _columnIndexOfEmail: Int = w_2.D(_tmpStmt, "email")
      val _columnIndexOfPhone: Int = w_2.D(_tmpStmt, "phone")
      val _columnIndexOfStreet: Int = w_2.D(_tmpStmt, "street")
      val _columnIndexOfCity: Int = w_2.D(_tmpStmt, "city")
      val _columnIndexOfStateCode: Int = w_2.D(_tmpStmt, "stateCode")
      val _columnIndexOfZip: Int = w_2.D(_tmpStmt, "zip")
      val _columnIndexOfNotes: Int = w_2.D(_tmpStmt, "notes")
      val _columnIndexOfYearBuilt: Int = w_2.D(_tmpStmt, "yearBuilt")
      val _columnIndexOfCustomerType: Int = w_2.D(_tmpStmt, "customerType")
      val _columnIndexOfCreatedAt: Int = w_2.D(_tmpStmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = w_2.D(_tmpStmt, "updatedAt")
      val _columnIndexOfArchivedAt: Int = w_2.D(_tmpStmt, "archivedAt")
      val _columnIndexOfDeletedAt: Int = w_2.D(_tmpStmt, "deletedAt")
      val _columnIndexOfLastModifiedByRole: Int = w_2.D(_tmpStmt, "lastModifiedByRole")
      val _columnIndexOfLastModifiedByUserId: Int = w_2.D(_tmpStmt, "lastModifiedByUserId")
      // Empty when the account has no rows without a deletedAt value.
      val _result: MutableList<CustomerEntity> = mutableListOf()
      while (_tmpStmt.W()) {
        val _item: CustomerEntity
        val _tmpId: String
        _tmpId = _tmpStmt.L(_columnIndexOfId)
        val _tmpAccountId: String
        _tmpAccountId = _tmpStmt.L(_columnIndexOfAccountId)
        val _tmpName: String?
        if (_tmpStmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _tmpStmt.L(_columnIndexOfName)
        }
        val _tmpEmail: String?
        if (_tmpStmt.isNull(_columnIndexOfEmail)) {
          _tmpEmail = null
        } else {
          _tmpEmail = _tmpStmt.L(_columnIndexOfEmail)
        }
        val _tmpPhone: String?
        if (_tmpStmt.isNull(_columnIndexOfPhone)) {
          _tmpPhone = null
        } else {
          _tmpPhone = _tmpStmt.L(_columnIndexOfPhone)
        }
        val _tmpStreet: String?
        if (_tmpStmt.isNull(_columnIndexOfStreet)) {
          _tmpStreet = null
        } else {
          _tmpStreet = _tmpStmt.L(_columnIndexOfStreet)
        }
        val _tmpCity: String?
        if (_tmpStmt.isNull(_columnIndexOfCity)) {
          _tmpCity = null
        } else {
          _tmpCity = _tmpStmt.L(_columnIndexOfCity)
        }
        val _tmpStateCode: String?
        if (_tmpStmt.isNull(_columnIndexOfStateCode)) {
          _tmpStateCode = null
        } else {
          _tmpStateCode = _tmpStmt.L(_columnIndexOfStateCode)
        }
        val _tmpZip: String?
        if (_tmpStmt.isNull(_columnIndexOfZip)) {
          _tmpZip = null
        } else {
          _tmpZip = _tmpStmt.L(_columnIndexOfZip)
        }
        val _tmpNotes: String?
        if (_tmpStmt.isNull(_columnIndexOfNotes)) {
          _tmpNotes = null
        } else {
          _tmpNotes = _tmpStmt.L(_columnIndexOfNotes)
        }
        val _tmpYearBuilt: Int?
        if (_tmpStmt.isNull(_columnIndexOfYearBuilt)) {
          _tmpYearBuilt = null
        } else {
          _tmpYearBuilt = _tmpStmt.getLong(_columnIndexOfYearBuilt).toInt()
        }
        val _tmpCustomerType: String
        _tmpCustomerType = _tmpStmt.L(_columnIndexOfCustomerType)
        val _tmpCreatedAt: String
        _tmpCreatedAt = _tmpStmt.L(_columnIndexOfCreatedAt)
        val _tmpUpdatedAt: String
        _tmpUpdatedAt = _tmpStmt.L(_columnIndexOfUpdatedAt)
        val _tmpArchivedAt: String?
        if (_tmpStmt.isNull(_columnIndexOfArchivedAt)) {
          _tmpArchivedAt = null
        } else {
          _tmpArchivedAt = _tmpStmt.L(_columnIndexOfArchivedAt)
        }
        val _tmpDeletedAt: String?
        if (_tmpStmt.isNull(_columnIndexOfDeletedAt)) {
          _tmpDeletedAt = null
        } else {
          _tmpDeletedAt = _tmpStmt.L(_columnIndexOfDeletedAt)
        }
        val _tmpLastModifiedByRole: String?
        if (_tmpStmt.isNull(_columnIndexOfLastModifiedByRole)) {
          _tmpLastModifiedByRole = null
        } else {
          _tmpLastModifiedByRole = _tmpStmt.L(_columnIndexOfLastModifiedByRole)
        }
        val _tmpLastModifiedByUserId: String?
        if (_tmpStmt.isNull(_columnIndexOfLastModifiedByUserId)) {
          _tmpLastModifiedByUserId = null
        } else {
          _tmpLastModifiedByUserId = _tmpStmt.L(_columnIndexOfLastModifiedByUserId)
        }
        _item = CustomerEntity(_tmpId,_tmpAccountId,_tmpName,_tmpEmail,_tmpPhone,_tmpStreet,_tmpCity,_tmpStateCode,_tmpZip,_tmpNotes,_tmpYearBuilt,_tmpCustomerType,_tmpCreatedAt,_tmpUpdatedAt,_tmpArchivedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
        _result.add(_item)
      }
      _result
    } finally {
      _tmpStmt.close()
    }
  }

  /**
   * Sets or clears the archive mark and stamps updatedAt with whenIso in one UPDATE. Null clears
   * archivedAt and returns the row to listActive; a non-empty string moves it to listArchived. The
   * row is matched on accountId and id, so an id belonging to another account matches no row.
   */
  public override suspend fun setArchive(
    accountId: String,
    id: String,
    archivedAt: String?,
    whenIso: String,
  ): Unit = CoroutinesRoomUtil.I(__db, false, true) {
      _connection ->
    val _tlog_: String = "\n        UPDATE customers\n        SET archivedAt = ?, updatedAt = ?\n        WHERE accountId = ? AND id = ?\n    "
    val _tmpStmt: c_2 = _connection.c0(_tlog_)
    try {
      var _argIndex: Int = 1
      // archivedAt is the only nullable argument here; the null case takes its own branch at index
      // 1.
      if (archivedAt == null) {
        _tmpStmt.f(_argIndex)
      } else {
        _tmpStmt.x(_argIndex, archivedAt)
      }
      _argIndex = 2
      _tmpStmt.x(_argIndex, whenIso)
      _argIndex = 3
      _tmpStmt.x(_argIndex, accountId)
      _argIndex = 4
      _tmpStmt.x(_argIndex, id)
      _tmpStmt.W()
    } finally {
      _tmpStmt.close()
    }
  }

  /**
   * Marks the customer deleted without removing the row. Afterwards the row drops out of
   * listActive, listArchived and listAllActive, while getById still returns it because that query
   * does not check deletedAt. Calling it again overwrites deletedAt with the new whenIso.
   */
  public override suspend fun softDelete(
    accountId: String,
    id: String,
    whenIso: String,
  ): Unit = CoroutinesRoomUtil.I(__db, false, true) {
      _connection ->
    val _tlog_: String = "\n        UPDATE customers\n        SET deletedAt = ?, updatedAt = ?\n        WHERE accountId = ? AND id = ?\n    "
    val _tmpStmt: c_2 = _connection.c0(_tlog_)
    try {
      // The same timestamp is written to deletedAt and updatedAt.
      var _argIndex: Int = 1
      _tmpStmt.x(_argIndex, whenIso)
      _argIndex = 2
      _tmpStmt.x(_argIndex, whenIso)
      _argIndex = 3
      _tmpStmt.x(_argIndex, accountId)
      _argIndex = 4
      _tmpStmt.x(_argIndex, id)
      _tmpStmt.W()
    } finally {
      _tmpStmt.close()
    }
  }

  /**
   * Changes only yearBuilt and updatedAt for one account's customer; null clears the year. For
   * example, 1998 is widened to 1998L and passed ahead of index 1, as in the adapter binds.
   */
  public override suspend fun updateYearBuilt(
    accountId: String,
    id: String,
    yearBuilt: Int?,
    whenIso: String,
  ): Unit = CoroutinesRoomUtil.I(__db, false, true) {
      _connection ->
    softDeleteStatement(yearBuilt, whenIso, accountId, id, _connection)
  }

  /**
   * Sits on the companion, so it can be called without a DAO instance.
   */
  public companion object {
    /** Upsert's write on an open connection (the compiled SwitchLambda2 callbacks). */
    @JvmStatic
    fun writeCustomer(dao: CustomerDao_Impl, entity: CustomerEntity, connection: SQLiteConnection) {
      dao.__upsertAdapterOfCustomerEntity.upsert(connection, entity)
    }

    public fun getRequiredConverters(): List<BackupFiles> = ExportResult.e

    /**
     * The statement of updateYearBuilt on a connection: binds yearBuilt (null clears it), whenIso,
     * accountId and id in the SQL's placeholder order (the compiled form calls it from
     * MultiStepLambda kind 2).
     */
    @JvmStatic
    public fun softDeleteStatement(
      yearBuilt: Int?,
      whenIso: String,
      accountId: String,
      id: String,
      _connection: m2.a_2,
    ) {
      val _tlog_: String = "\n        UPDATE customers\n        SET yearBuilt = ?, updatedAt = ?\n        WHERE accountId = ? AND id = ?\n    "
      val _tmpStmt: c_2 = _connection.c0(_tlog_)
      try {
        var _argIndex: Int = 1
        if (yearBuilt == null) {
          _tmpStmt.f(_argIndex)
        } else {
          _tmpStmt.b(yearBuilt.toLong(), _argIndex)
        }
        // Indices 2 to 4 follow the SQL placeholder order: updatedAt, then the accountId and id of
        // the WHERE clause.
        _argIndex = 2
        _tmpStmt.x(_argIndex, whenIso)
        _argIndex = 3
        _tmpStmt.x(_argIndex, accountId)
        _argIndex = 4
        _tmpStmt.x(_argIndex, id)
        _tmpStmt.W()
      } finally {
        _tmpStmt.close()
      }
    }
  }
}
