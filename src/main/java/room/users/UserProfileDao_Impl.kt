/*
 * Implements UserProfileDao against the user_profile table, in the shape Room 2.7 generates: one
 * upsert adapter built in init pairs an INSERT with an UPDATE keyed on id, and every read prepares
 * its SELECT on the connection it is handed, binds the arguments in placeholder order, looks the
 * column indexes up by name and closes the statement in a finally block. The Flow reads re-run
 * whenever user_profile changes.
 */
package room.users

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
 * Holds no cached rows: each read prepares its SELECT afresh and builds new UserProfileEntity
 * objects, and the two Flow reads keep nothing between runs.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class UserProfileDao_Impl(
  __db: RoomDatabase,
) : UserProfileDao {
  /**
   * All reads and writes run through this database, using performSuspending for one-shot work and
   * createFlow for the streams.
   */
  private val __db: RoomDatabase

  /**
   * Set once in init, then shared by upsert and by writeProfile in the companion.
   */
  private val __upsertAdapterOfUserProfileEntity: EntityUpsertAdapter<UserProfileEntity>
  init {
    this.__db = __db
    // Room's upsert tries the INSERT and falls back to the UPDATE when the id already exists.
    // Because the UPDATE rewrites every column, including deletedAt, upserting an entity whose
    // deletedAt is null brings back a soft-deleted row, and one with a timestamp hides it from the
    // active reads.
    this.__upsertAdapterOfUserProfileEntity = EntityUpsertAdapter<UserProfileEntity>(object : EntityInsertAdapter<UserProfileEntity>() {
      // The column list and the bind indexes 1 to 10 must stay in the same order. A new entity
      // field needs a column here, in the UPDATE, in both bind methods and in every reader.
      protected override fun createQuery(): String = "INSERT INTO `user_profile` (`id`,`accountId`,`name`,`role`,`email`,`createdAt`,`updatedAt`,`deletedAt`,`lastModifiedByRole`,`lastModifiedByUserId`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserProfileEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accountId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.role)
        statement.bindText(5, entity.email)
        // createdAt and updatedAt are bound as text exactly as the entity holds them; this class
        // neither sets nor checks them.
        statement.bindText(6, entity.createdAt)
        statement.bindText(7, entity.updatedAt)
        // Nullable fields bind SQL NULL rather than text. A NULL deletedAt is what the active
        // reads test for, so the difference between null and any string matters.
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeletedAt)
        }
        // The two lastModifiedBy fields follow the same rule: null stays NULL in the row and reads
        // back as null.
        val _tmpLastModifiedByRole: String? = entity.lastModifiedByRole
        if (_tmpLastModifiedByRole == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLastModifiedByRole)
        }
        val _tmpLastModifiedByUserId: String? = entity.lastModifiedByUserId
        if (_tmpLastModifiedByUserId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLastModifiedByUserId)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<UserProfileEntity>() {
      // The WHERE id matches the row the failed insert collided with, and setting id to the same
      // value keeps its key. Every other column, including the three nullable ones, is replaced by
      // the entity's values.
      protected override fun createQuery(): String = "UPDATE `user_profile` SET `id` = ?,`accountId` = ?,`name` = ?,`role` = ?,`email` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`lastModifiedByRole` = ?,`lastModifiedByUserId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserProfileEntity) {
        // Placeholders 1 to 10 are bound in the same order as the INSERT's, so the two adapters
        // stay in step.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accountId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.role)
        statement.bindText(5, entity.email)
        statement.bindText(6, entity.createdAt)
        statement.bindText(7, entity.updatedAt)
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeletedAt)
        }
        val _tmpLastModifiedByRole: String? = entity.lastModifiedByRole
        if (_tmpLastModifiedByRole == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLastModifiedByRole)
        }
        val _tmpLastModifiedByUserId: String? = entity.lastModifiedByUserId
        if (_tmpLastModifiedByUserId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLastModifiedByUserId)
        }
        // Placeholder 11 is the WHERE id, bound to the same id as placeholder 1.
        statement.bindText(11, entity.id)
      }
    })
  }

  /**
   * A single row is written in its own transaction, which is not read-only; a failure rolls it
   * back, leaving the table as it was.
   */
  public override suspend fun upsert(entity: UserProfileEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfUserProfileEntity.upsert(_connection, entity)
  }

  /**
   * A Flow of the account's live profiles. It re-runs whenever user_profile is written, including
   * by upsert and softDelete, so a soft-deleted profile drops out of the next emission. An account
   * with no live rows emits an empty list.
   */
  public override fun listByAccount(accountId: String): Flow<List<UserProfileEntity>> {
    // NOCASE folds only ASCII letters. For example, "alice" sorts before "Bob", while non-ASCII
    // letters compare by their code points. Names that are equal under NOCASE come back in an
    // order SQLite does not fix.
    val _sql: String = "SELECT * FROM user_profile WHERE accountId = ? AND deletedAt IS NULL ORDER BY name COLLATE NOCASE"
    return createFlow(__db, false, arrayOf("user_profile")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is the account id, at index 1.
        _stmt.bindText(_argIndex, accountId)
        // Each index is found by name from the statement's result columns, so the reader does not
        // depend on the table's column order. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfLastModifiedByRole: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByUserId")
        val _result: MutableList<UserProfileEntity> = mutableListOf()
        // Each step moves to the next row, and the loop ends when step returns false. With no
        // matching rows the loop never runs and the empty list is returned.
        while (_stmt.step()) {
          val _item: UserProfileEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpRole: String
          _tmpRole = _stmt.getText(_columnIndexOfRole)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          // isNull is tested before reading, so a NULL column becomes a Kotlin null rather than
          // being read as text.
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
          // The constructor takes its arguments by position, in the table's column order.
          // Reordering the entity's fields means reordering them here too.
          _item = UserProfileEntity(_tmpId,_tmpAccountId,_tmpName,_tmpRole,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally, so an error while reading still releases the statement before the
        // Flow reports it.
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot read of the account's live profiles, run read-only without a transaction. It has no
   * ORDER BY, so unlike listByAccount the rows come back in an order SQLite does not fix.
   */
  public override suspend fun listAllActiveOnce(accountId: String): List<UserProfileEntity> {
    val _sql: String = "SELECT * FROM user_profile WHERE accountId = ? AND deletedAt IS NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfLastModifiedByRole: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByUserId")
        val _result: MutableList<UserProfileEntity> = mutableListOf()
        // An empty result gives an empty list rather than null.
        while (_stmt.step()) {
          val _item: UserProfileEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpRole: String
          _tmpRole = _stmt.getText(_columnIndexOfRole)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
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
          // Every row here has a null deletedAt, because the query filters on it, but the column
          // is still read like the others.
          _item = UserProfileEntity(_tmpId,_tmpAccountId,_tmpName,_tmpRole,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one profile by account and id. Unlike the other reads, it does not filter on
   * deletedAt, so a soft-deleted profile is still returned. It gives null only when no row matches
   * both values.
   */
  public override suspend fun getByIdOnce(accountId: String, id: String): UserProfileEntity? {
    val _sql: String = "SELECT * FROM user_profile WHERE accountId = ? AND id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The account id fills the first placeholder and the profile id the second, following the
        // order of the WHERE clause.
        _stmt.bindText(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfLastModifiedByRole: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByUserId")
        val _result: UserProfileEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpRole: String
          _tmpRole = _stmt.getText(_columnIndexOfRole)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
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
          // The same positional constructor call as in the list reads. Its argument order has to
          // match the entity's fields.
          _result = UserProfileEntity(_tmpId,_tmpAccountId,_tmpName,_tmpRole,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams one live profile for the account and emits again whenever user_profile is written.
   */
  public override fun getAccountHolderFlow(accountId: String): Flow<UserProfileEntity?> {
    val _sql: String = "SELECT * FROM user_profile WHERE accountId = ? AND id = ? AND deletedAt IS NULL LIMIT 1"
    return createFlow(__db, false, arrayOf("user_profile")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // accountId fills both placeholders, so the row found is the profile whose id equals the
        // account id. For account "a1", the query matches accountId = 'a1' AND id = 'a1'.
        _stmt.bindText(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, accountId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfLastModifiedByRole: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByUserId")
        val _result: UserProfileEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpRole: String
          _tmpRole = _stmt.getText(_columnIndexOfRole)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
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
          _result = UserProfileEntity(_tmpId,_tmpAccountId,_tmpName,_tmpRole,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
        } else {
          // Null is emitted when no such row exists or when it has been soft-deleted. For example,
          // after softDelete("a1", "a1", now), the Flow re-runs and emits null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks one profile deleted instead of removing the row. The profile drops out of listByAccount,
   * listAllActiveOnce and getAccountHolderFlow, but getByIdOnce still returns it.
   */
  public override suspend fun softDelete(accountId: String, id: String, now: String): Unit {
    val _sql: String = "UPDATE user_profile SET deletedAt = ?, updatedAt = ? WHERE accountId = ? AND id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same timestamp fills both deletedAt and updatedAt, so the two values in the row are
        // equal after a soft delete.
        _stmt.bindText(_argIndex, now)
        _argIndex = 2
        _stmt.bindText(_argIndex, now)
        _argIndex = 3
        // The account id and the profile id fill placeholders 3 and 4, in the order of the WHERE
        // clause.
        _stmt.bindText(_argIndex, accountId)
        _argIndex = 4
        _stmt.bindText(_argIndex, id)
        // The UPDATE runs in a write transaction. If no row matches both ids, nothing changes and
        // no error is raised. Running it again on a deleted row overwrites both timestamps with
        // the new time.
        _stmt.step()
      } finally {
        // Closed in finally, so a failed write still releases the prepared statement.
        _stmt.close()
      }
    }
  }

  /**
   * Static entry points for callers that already hold an open connection. They reach the same
   * private adapter that upsert uses.
   */
  public companion object {
    /** Upsert's write on an open connection (the compiled SwitchLambda2 callbacks). */
    @JvmStatic
    fun writeProfile(dao: UserProfileDao_Impl, entity: UserProfileEntity, connection: SQLiteConnection) {
      // Upserts on the given connection without opening a transaction of its own, so the caller's
      // transaction decides whether the row is kept.
      dao.__upsertAdapterOfUserProfileEntity.upsert(connection, entity)
    }

    /**
     * Read by AppDatabase_Impl.getRequiredTypeConverterClasses. Empty: every column is a String,
     * an Int or a Boolean stored as 1/0, so no type converter is needed.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
