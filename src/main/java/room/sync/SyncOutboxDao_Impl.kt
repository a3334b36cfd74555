/*
 * Keeps a per-account outbox of queued row changes in the sync_outbox table and moves each entry
 * through the statuses PENDING, IN_FLIGHT, FAILED and DONE. Writers queue an entry with upsert. A
 * worker then asks hasDueWork or listDue (or the per-table variants) for entries whose
 * nextAttemptAt has passed, calls markInFlight before sending, and finishes with markDone or
 * markFailed plus a next attempt time. resetStaleInFlight returns entries stuck in IN_FLIGHT to
 * PENDING, and retryNow and retryAllFailed clear the backoff. clearDone, clearAll and
 * deleteQueuedForTables remove rows. Every method prepares its own statement on the connection it
 * is handed and closes it in a finally block, all methods share the one database in __db, and
 * every time value is passed and stored as text, so due checks and ordering are plain string
 * comparisons.
 */
package room.sync

import androidx.sqlite.SQLiteConnection
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import converters.RoomConverter
import dbaccess.CoroutinesRoomUtil
import dbutil.ActionButtons
import dbutil.CursorUtil
import dbutil.CustomerUtils
import dbutil.appendPlaceholders
import kotlinx.coroutines.flow.Flow
import registry.ConverterHolder
import sqlite.SQLiteStatement

/**
 * Implements SyncOutboxDao over the given RoomDatabase. It holds no state beyond the database and
 * one insert adapter, so a single instance can serve every caller.
 */
public class SyncOutboxDao_Impl(
  __db: RoomDatabase,
) : SyncOutboxDao {
  /**
   * This is the database every query runs against. It is passed to CoroutinesRoomUtil.execute for
   * the suspending calls and to ActionButtons.createFlow for the observed queries.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every upsert call. It owns the INSERT text and the mapping
   * from entity fields to numbered parameters.
   */
  private val __insertAdapterOfSyncOutboxEntry: EntityInsertAdapter<SyncOutboxEntry>
  init {
    this.__db = __db
    this.__insertAdapterOfSyncOutboxEntry = object : EntityInsertAdapter<SyncOutboxEntry>() {
      // INSERT OR REPLACE makes upsert an overwrite. In SQLite, a row that clashes on a uniqueness
      // constraint is deleted and the new one inserted, so every column, including status and
      // attemptCount, takes the new entity's value. The column order here fixes the parameter
      // numbers that bind uses.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sync_outbox` (`id`,`accountId`,`tableName`,`rowId`,`op`,`payloadJson`,`rowUpdatedAt`,`status`,`attemptCount`,`nextAttemptAt`,`lastError`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameters are numbered from 1 in the order of the column list. The three nullable fields
      // (payloadJson, nextAttemptAt, lastError) get an explicit bindNull when absent; the rest are
      // non-null and are bound directly.
      public override fun bind(statement: SQLiteStatement, entity: SyncOutboxEntry) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accountId)
        statement.bindText(3, entity.tableName)
        statement.bindText(4, entity.rowId)
        statement.bindText(5, entity.op)
        // The field is read into a local once, so the null check and the bind see the same value.
        val _tmpPayloadJson: String? = entity.payloadJson
        if (_tmpPayloadJson == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPayloadJson)
        }
        statement.bindText(7, entity.rowUpdatedAt)
        statement.bindText(8, entity.status)
        statement.bindInt(9, entity.attemptCount)
        // A null nextAttemptAt makes the entry due at once, because the due queries accept
        // nextAttemptAt IS NULL.
        val _tmpNextAttemptAt: String? = entity.nextAttemptAt
        if (_tmpNextAttemptAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpNextAttemptAt)
        }
        val _tmpLastError: String? = entity.lastError
        if (_tmpLastError == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpLastError)
        }
        // createdAt and updatedAt are the last two parameters, 12 and 13. listDueByTable and
        // listDueByTables order by the first; listDue orders by the second.
        statement.bindText(12, entity.createdAt)
        statement.bindText(13, entity.updatedAt)
      }
    }
  }

  /**
   * Runs as a write, passing the flags false, true, the same pattern every write method below
   * uses. The entry goes to the shared adapter and nothing is returned, so a caller cannot tell an
   * insert from a replace.
   */
  public override suspend fun upsert(entry: SyncOutboxEntry): Unit = CoroutinesRoomUtil.execute(__db,
      false, true) { _connection ->
    this.__insertAdapterOfSyncOutboxEntry.insert(_connection, entry)
  }

  /**
   * Returns one status for the (accountId, tableName, rowId) triple, or null when no outbox row
   * matches.
   */
  public override suspend fun getStatusForRow(
    accountId: String,
    tableName: String,
    rowId: String,
  ): String? {
    // Runs as a read, passing the flags true, false, the same pattern every query method here
    // uses.
    return CoroutinesRoomUtil.execute(__db, true, false) { _connection ->
      val _sql: String = """
        |
        |        SELECT status FROM sync_outbox
        |        WHERE accountId = ? AND tableName = ? AND rowId = ?
        |        ORDER BY CASE status WHEN 'DONE' THEN 1 ELSE 0 END
        |        LIMIT 1
        |    
        """.trimMargin()
      // The ORDER BY puts every non-DONE row before the DONE rows, so an unfinished entry wins.
      // For example, with one DONE and one PENDING row for the same triple, the CASE gives 1 and
      // 0, PENDING sorts first, and LIMIT 1 returns it. Ties among non-DONE rows come back in no
      // fixed order.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the statement on every path, including when a bind or step throws.
      try {
        // Parameter numbers follow the order of the ? marks: accountId is 1, tableName is 2, rowId
        // is 3.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, tableName)
        _argIndex = 3
        _stmt.bindText(_argIndex, rowId)
        // If step() returns false, no row matched, and the result is null, exactly as it would be
        // for a NULL status column.
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        // return@execute leaves only the lambda. Its value becomes the result of execute and
        // therefore of the method.
        return@execute _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query as getStatusForRow but returns it as a Flow. The SQL string is built once
   * per call and captured by the lambda.
   */
  public override fun observeStatusForRow(
    accountId: String,
    tableName: String,
    rowId: String,
  ): Flow<String?> {
    val _sql: String = """
        |
        |        SELECT status FROM sync_outbox
        |        WHERE accountId = ? AND tableName = ? AND rowId = ?
        |        ORDER BY CASE status WHEN 'DONE' THEN 1 ELSE 0 END
        |        LIMIT 1
        |    
        """.trimMargin()
    // The lambda prepares, binds and closes a fresh statement on each run, so nothing is shared
    // between emissions. The array names sync_outbox as the table this flow is tied to.
    return ActionButtons.createFlow(__db, false, arrayOf("sync_outbox"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, tableName)
        _argIndex = 3
        _stmt.bindText(_argIndex, rowId)
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        // return@createFlow hands the status, or null, back to createFlow as the value for this
        // run.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns up to limit entries for the account that are PENDING or FAILED and whose nextAttemptAt
   * is null or not later than nowIso. Entries with the oldest updatedAt come first.
   */
  public override suspend fun listDue(
    accountId: String,
    nowIso: String,
    limit: Int,
  ): List<SyncOutboxEntry> = CoroutinesRoomUtil.execute(__db, true, false) { _connection ->
    val _sql: String = """
        |
        |        SELECT * FROM sync_outbox
        |        WHERE accountId = ?
        |          AND status IN ('PENDING','FAILED')
        |          AND (nextAttemptAt IS NULL OR nextAttemptAt <= ?)
        |        ORDER BY updatedAt ASC
        |        LIMIT ?
        |    
        """.trimMargin()
    // nowIso is compared with nextAttemptAt as text, so the due check is chronological only when
    // both strings share one sortable format.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, accountId)
      _argIndex = 2
      _stmt.bindText(_argIndex, nowIso)
      _argIndex = 3
      // limit is the third parameter, after accountId and nowIso. In SQLite, a negative LIMIT
      // imposes no upper bound.
      _stmt.bindInt(_argIndex, limit)
      // Column indexes are looked up by name once, before stepping, and reused for every row, so
      // SELECT * does not depend on the table's column order.
      val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfAccountId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "accountId")
      val _columnIndexOfTableName: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "tableName")
      val _columnIndexOfRowId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "rowId")
      val _columnIndexOfOp: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "op")
      val _columnIndexOfPayloadJson: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "payloadJson")
      val _columnIndexOfRowUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "rowUpdatedAt")
      val _columnIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfAttemptCount: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "attemptCount")
      val _columnIndexOfNextAttemptAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "nextAttemptAt")
      val _columnIndexOfLastError: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "lastError")
      val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "updatedAt")
      // When no rows match, the result is an empty list, never null.
      val _result: MutableList<SyncOutboxEntry> = mutableListOf()
      // Each step() moves to the next row, and the loop ends when step() returns false.
      while (_stmt.step()) {
        val _item: SyncOutboxEntry
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpAccountId: String
        _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
        val _tmpTableName: String
        _tmpTableName = _stmt.getText(_columnIndexOfTableName)
        val _tmpRowId: String
        _tmpRowId = _stmt.getText(_columnIndexOfRowId)
        val _tmpOp: String
        _tmpOp = _stmt.getText(_columnIndexOfOp)
        val _tmpPayloadJson: String?
        if (_stmt.isNull(_columnIndexOfPayloadJson)) {
          _tmpPayloadJson = null
        } else {
          _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
        }
        val _tmpRowUpdatedAt: String
        _tmpRowUpdatedAt = _stmt.getText(_columnIndexOfRowUpdatedAt)
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpAttemptCount: Int
        // attemptCount is read as a long and narrowed to Int.
        _tmpAttemptCount = _stmt.getLong(_columnIndexOfAttemptCount).toInt()
        val _tmpNextAttemptAt: String?
        if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
          _tmpNextAttemptAt = null
        } else {
          _tmpNextAttemptAt = _stmt.getText(_columnIndexOfNextAttemptAt)
        }
        val _tmpLastError: String?
        if (_stmt.isNull(_columnIndexOfLastError)) {
          _tmpLastError = null
        } else {
          _tmpLastError = _stmt.getText(_columnIndexOfLastError)
        }
        val _tmpCreatedAt: String
        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        val _tmpUpdatedAt: String
        _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        // The constructor arguments follow the entity's field order, which matches the 13 columns
        // the insert writes.
        _item =
            SyncOutboxEntry(_tmpId,_tmpAccountId,_tmpTableName,_tmpRowId,_tmpOp,_tmpPayloadJson,_tmpRowUpdatedAt,_tmpStatus,_tmpAttemptCount,_tmpNextAttemptAt,_tmpLastError,_tmpCreatedAt,_tmpUpdatedAt)
        _result.add(_item)
      }
      // The list is the lambda's last expression and so becomes the value that execute returns.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Answers whether listDue, given the same account and time, would return anything, without
   * reading any rows. The filter is identical to listDue's.
   */
  public override suspend fun hasDueWork(accountId: String, nowIso: String): Boolean =
      CoroutinesRoomUtil.execute(__db, true, false) { _connection ->
    val _sql: String = """
        |
        |    SELECT EXISTS(
        |        SELECT 1 FROM sync_outbox
        |        WHERE accountId = ?
        |          AND status IN ('PENDING','FAILED')
        |          AND (nextAttemptAt IS NULL OR nextAttemptAt <= ?)
        |        LIMIT 1
        |    )
        |
        """.trimMargin()
    // SELECT EXISTS always yields exactly one row holding 0 or 1, so the else branch is only a
    // fallback.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, accountId)
      _argIndex = 2
      _stmt.bindText(_argIndex, nowIso)
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        // Any non-zero value counts as true. With one due entry, EXISTS gives 1 and the method
        // returns true.
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns entries of any status, DONE included, with the newest updatedAt first. Every status
   * change below sets updatedAt, so this lists the most recently touched entries.
   */
  public override suspend fun listRecent(accountId: String, limit: Int): List<SyncOutboxEntry> =
      CoroutinesRoomUtil.execute(__db, true, false) { _connection ->
    val _sql: String = """
        |
        |        SELECT * FROM sync_outbox
        |        WHERE accountId = ?
        |        ORDER BY updatedAt DESC
        |        LIMIT ?
        |    
        """.trimMargin()
    // Parameters: accountId is 1 and limit is 2.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, accountId)
      _argIndex = 2
      _stmt.bindInt(_argIndex, limit)
      val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfAccountId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "accountId")
      val _columnIndexOfTableName: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "tableName")
      val _columnIndexOfRowId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "rowId")
      val _columnIndexOfOp: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "op")
      val _columnIndexOfPayloadJson: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "payloadJson")
      val _columnIndexOfRowUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "rowUpdatedAt")
      val _columnIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfAttemptCount: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "attemptCount")
      val _columnIndexOfNextAttemptAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "nextAttemptAt")
      val _columnIndexOfLastError: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "lastError")
      val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: MutableList<SyncOutboxEntry> = mutableListOf()
      // Rows are mapped to entries exactly as in listDue.
      while (_stmt.step()) {
        val _item: SyncOutboxEntry
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpAccountId: String
        _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
        val _tmpTableName: String
        _tmpTableName = _stmt.getText(_columnIndexOfTableName)
        val _tmpRowId: String
        _tmpRowId = _stmt.getText(_columnIndexOfRowId)
        val _tmpOp: String
        _tmpOp = _stmt.getText(_columnIndexOfOp)
        val _tmpPayloadJson: String?
        if (_stmt.isNull(_columnIndexOfPayloadJson)) {
          _tmpPayloadJson = null
        } else {
          _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
        }
        val _tmpRowUpdatedAt: String
        _tmpRowUpdatedAt = _stmt.getText(_columnIndexOfRowUpdatedAt)
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpAttemptCount: Int
        _tmpAttemptCount = _stmt.getLong(_columnIndexOfAttemptCount).toInt()
        val _tmpNextAttemptAt: String?
        if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
          _tmpNextAttemptAt = null
        } else {
          _tmpNextAttemptAt = _stmt.getText(_columnIndexOfNextAttemptAt)
        }
        val _tmpLastError: String?
        if (_stmt.isNull(_columnIndexOfLastError)) {
          _tmpLastError = null
        } else {
          _tmpLastError = _stmt.getText(_columnIndexOfLastError)
        }
        val _tmpCreatedAt: String
        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        val _tmpUpdatedAt: String
        _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        _item =
            SyncOutboxEntry(_tmpId,_tmpAccountId,_tmpTableName,_tmpRowId,_tmpOp,_tmpPayloadJson,_tmpRowUpdatedAt,_tmpStatus,_tmpAttemptCount,_tmpNextAttemptAt,_tmpLastError,_tmpCreatedAt,_tmpUpdatedAt)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The Flow form of listRecent, using the same SQL and the same row mapping. The lambda rebuilds
   * the list from scratch on each run.
   */
  public override fun observeRecent(accountId: String, limit: Int): Flow<List<SyncOutboxEntry>> {
    val _sql: String = """
        |
        |        SELECT * FROM sync_outbox
        |        WHERE accountId = ?
        |        ORDER BY updatedAt DESC
        |        LIMIT ?
        |    
        """.trimMargin()
    // The statement is prepared and closed on every run, as in observeStatusForRow.
    return ActionButtons.createFlow(__db, false, arrayOf("sync_outbox"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindInt(_argIndex, limit)
        val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfTableName: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "tableName")
        val _columnIndexOfRowId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "rowId")
        val _columnIndexOfOp: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "op")
        val _columnIndexOfPayloadJson: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "payloadJson")
        val _columnIndexOfRowUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "rowUpdatedAt")
        val _columnIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAttemptCount: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "attemptCount")
        val _columnIndexOfNextAttemptAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "nextAttemptAt")
        val _columnIndexOfLastError: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "lastError")
        val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<SyncOutboxEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: SyncOutboxEntry
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpTableName: String
          _tmpTableName = _stmt.getText(_columnIndexOfTableName)
          val _tmpRowId: String
          _tmpRowId = _stmt.getText(_columnIndexOfRowId)
          val _tmpOp: String
          _tmpOp = _stmt.getText(_columnIndexOfOp)
          val _tmpPayloadJson: String?
          if (_stmt.isNull(_columnIndexOfPayloadJson)) {
            _tmpPayloadJson = null
          } else {
            _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
          }
          val _tmpRowUpdatedAt: String
          _tmpRowUpdatedAt = _stmt.getText(_columnIndexOfRowUpdatedAt)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpAttemptCount: Int
          _tmpAttemptCount = _stmt.getLong(_columnIndexOfAttemptCount).toInt()
          val _tmpNextAttemptAt: String?
          if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
            _tmpNextAttemptAt = null
          } else {
            _tmpNextAttemptAt = _stmt.getText(_columnIndexOfNextAttemptAt)
          }
          val _tmpLastError: String?
          if (_stmt.isNull(_columnIndexOfLastError)) {
            _tmpLastError = null
          } else {
            _tmpLastError = _stmt.getText(_columnIndexOfLastError)
          }
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          _item =
              SyncOutboxEntry(_tmpId,_tmpAccountId,_tmpTableName,_tmpRowId,_tmpOp,_tmpPayloadJson,_tmpRowUpdatedAt,_tmpStatus,_tmpAttemptCount,_tmpNextAttemptAt,_tmpLastError,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        // The fresh list is the value emitted for this run.
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns only FAILED entries, newest updatedAt first. markFailed sets updatedAt, so the latest
   * failure leads the list.
   */
  public override suspend fun listFailed(accountId: String, limit: Int): List<SyncOutboxEntry> =
      CoroutinesRoomUtil.execute(__db, true, false) { _connection ->
    val _sql: String = """
        |
        |    SELECT * FROM sync_outbox
        |    WHERE accountId = ?
        |      AND status = 'FAILED'
        |    ORDER BY updatedAt DESC
        |    LIMIT ?
        |
        """.trimMargin()
    // Parameters: accountId is 1 and limit is 2.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, accountId)
      _argIndex = 2
      _stmt.bindInt(_argIndex, limit)
      val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfAccountId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "accountId")
      val _columnIndexOfTableName: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "tableName")
      val _columnIndexOfRowId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "rowId")
      val _columnIndexOfOp: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "op")
      val _columnIndexOfPayloadJson: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "payloadJson")
      val _columnIndexOfRowUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "rowUpdatedAt")
      val _columnIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfAttemptCount: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "attemptCount")
      val _columnIndexOfNextAttemptAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "nextAttemptAt")
      val _columnIndexOfLastError: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "lastError")
      val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: MutableList<SyncOutboxEntry> = mutableListOf()
      // Rows are mapped to entries exactly as in listDue.
      while (_stmt.step()) {
        val _item: SyncOutboxEntry
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpAccountId: String
        _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
        val _tmpTableName: String
        _tmpTableName = _stmt.getText(_columnIndexOfTableName)
        val _tmpRowId: String
        _tmpRowId = _stmt.getText(_columnIndexOfRowId)
        val _tmpOp: String
        _tmpOp = _stmt.getText(_columnIndexOfOp)
        val _tmpPayloadJson: String?
        if (_stmt.isNull(_columnIndexOfPayloadJson)) {
          _tmpPayloadJson = null
        } else {
          _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
        }
        val _tmpRowUpdatedAt: String
        _tmpRowUpdatedAt = _stmt.getText(_columnIndexOfRowUpdatedAt)
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpAttemptCount: Int
        _tmpAttemptCount = _stmt.getLong(_columnIndexOfAttemptCount).toInt()
        val _tmpNextAttemptAt: String?
        if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
          _tmpNextAttemptAt = null
        } else {
          _tmpNextAttemptAt = _stmt.getText(_columnIndexOfNextAttemptAt)
        }
        val _tmpLastError: String?
        if (_stmt.isNull(_columnIndexOfLastError)) {
          _tmpLastError = null
        } else {
          _tmpLastError = _stmt.getText(_columnIndexOfLastError)
        }
        val _tmpCreatedAt: String
        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        val _tmpUpdatedAt: String
        _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        _item =
            SyncOutboxEntry(_tmpId,_tmpAccountId,_tmpTableName,_tmpRowId,_tmpOp,_tmpPayloadJson,_tmpRowUpdatedAt,_tmpStatus,_tmpAttemptCount,_tmpNextAttemptAt,_tmpLastError,_tmpCreatedAt,_tmpUpdatedAt)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits the pending, in-flight and failed counts for the account. DONE rows are scanned but add
   * nothing to any sum.
   */
  public override fun observeCounts(accountId: String): Flow<SyncOutboxCounts?> {
    // An aggregate without GROUP BY always returns one row, even when the account has no entries;
    // in that case each SUM is NULL.
    val _sql: String = """
        |
        |        SELECT
        |          SUM(CASE WHEN status='PENDING' THEN 1 ELSE 0 END) AS pending,
        |          SUM(CASE WHEN status='IN_FLIGHT' THEN 1 ELSE 0 END) AS inFlight,
        |          SUM(CASE WHEN status='FAILED' THEN 1 ELSE 0 END) AS failed
        |        FROM sync_outbox
        |        WHERE accountId = ?
        |    
        """.trimMargin()
    return ActionButtons.createFlow(__db, false, arrayOf("sync_outbox"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        val _result: SyncOutboxCounts?
        if (_stmt.step()) {
          val _tmpPending: Int
          // In SQLite, reading a NULL column as an integer gives 0, so an account with no entries
          // yields counts of 0, 0 and 0. Columns are read by position: 0 is pending, 1 is
          // inFlight, 2 is failed.
          _tmpPending = _stmt.getLong(0).toInt()
          val _tmpInFlight: Int
          _tmpInFlight = _stmt.getLong(1).toInt()
          val _tmpFailed: Int
          _tmpFailed = _stmt.getLong(2).toInt()
          _result = SyncOutboxCounts(_tmpPending,_tmpInFlight,_tmpFailed)
        } else {
          // Thrown only when step() finds no row, which this single-row aggregate does not
          // produce.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <" + "room.sync.SyncOutboxCounts" + ">.")
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * The one-shot form of observeCounts, with the same SQL, column positions and NULL handling, but
   * a non-null return type.
   */
  public override suspend fun getCounts(accountId: String): SyncOutboxCounts =
      CoroutinesRoomUtil.execute(__db, true, false) { _connection ->
    val _sql: String = """
        |
        |        SELECT
        |          SUM(CASE WHEN status='PENDING' THEN 1 ELSE 0 END) AS pending,
        |          SUM(CASE WHEN status='IN_FLIGHT' THEN 1 ELSE 0 END) AS inFlight,
        |          SUM(CASE WHEN status='FAILED' THEN 1 ELSE 0 END) AS failed
        |        FROM sync_outbox
        |        WHERE accountId = ?
        |    
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, accountId)
      val _result: SyncOutboxCounts
      if (_stmt.step()) {
        val _tmpPending: Int
        _tmpPending = _stmt.getLong(0).toInt()
        val _tmpInFlight: Int
        _tmpInFlight = _stmt.getLong(1).toInt()
        val _tmpFailed: Int
        _tmpFailed = _stmt.getLong(2).toInt()
        // For example, two PENDING, one FAILED and three DONE rows give SyncOutboxCounts(2, 0, 1).
        _result = SyncOutboxCounts(_tmpPending,_tmpInFlight,_tmpFailed)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <" + "room.sync.SyncOutboxCounts" + ">.")
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Claims one entry by id and sets its updatedAt to nowIso; resetStaleInFlight later compares
   * that value to decide whether the entry is stuck. The WHERE clause names only id, so the
   * current status is not checked.
   */
  public override suspend fun markInFlight(id: String, nowIso: String): Unit =
      CoroutinesRoomUtil.execute(__db, false, true) { _connection ->
    val _sql: String = " UPDATE sync_outbox SET status = 'IN_FLIGHT', updatedAt = ? WHERE id = ? "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, nowIso)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      // step() runs the UPDATE. An id that matches no row changes nothing and raises no error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Marks the entry as successful and clears lastError, leaving attemptCount and nextAttemptAt
   * unchanged. getStatusForRow ranks DONE rows last, and clearDone deletes them.
   */
  public override suspend fun markDone(id: String, nowIso: String): Unit =
      CoroutinesRoomUtil.execute(__db, false, true) { _connection ->
    val _sql: String = " UPDATE sync_outbox SET status = 'DONE', updatedAt = ?, lastError = NULL WHERE id = ? "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, nowIso)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Records a failure. attemptCount grows by one inside SQL (3 becomes 4), nextAttemptAt moves to
   * nextAttemptIso, and the error text is kept. The due queries skip the entry until nowIso
   * reaches nextAttemptIso as text.
   */
  public override suspend fun markFailed(
    id: String,
    error: String,
    nowIso: String,
    nextAttemptIso: String,
  ): Unit = CoroutinesRoomUtil.execute(__db, false, true) { _connection ->
    val _sql: String = " UPDATE sync_outbox SET status = 'FAILED', attemptCount = attemptCount + 1, nextAttemptAt = ?, lastError = ?, updatedAt = ? WHERE id = ? "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Binds follow the order of the ? marks in the SQL, not the method's parameter list:
      // nextAttemptIso is 1, error is 2, nowIso is 3, id is 4.
      _stmt.bindText(_argIndex, nextAttemptIso)
      _argIndex = 2
      _stmt.bindText(_argIndex, error)
      _argIndex = 3
      _stmt.bindText(_argIndex, nowIso)
      _argIndex = 4
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the account's IN_FLIGHT entries to PENDING when their updatedAt is earlier than
   * staleBefore, and returns the Int from CustomerUtils.changes. For example, an entry marked in
   * flight at time T is reset when staleBefore is later than T; one marked at or after staleBefore
   * stays in flight.
   */
  public override suspend fun resetStaleInFlight(
    accountId: String,
    staleBefore: String,
    nowIso: String,
  ): Int = CoroutinesRoomUtil.execute(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        UPDATE sync_outbox SET status='PENDING', updatedAt=?
        |        WHERE accountId=? AND status='IN_FLIGHT' AND updatedAt < ?
        |    
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // nowIso is parameter 1 because the SET clause comes before the WHERE clause. accountId is 2
      // and staleBefore is 3.
      _stmt.bindText(_argIndex, nowIso)
      _argIndex = 2
      _stmt.bindText(_argIndex, accountId)
      _argIndex = 3
      _stmt.bindText(_argIndex, staleBefore)
      _stmt.step()
      // Called after step() and before the statement closes, on the same connection. Its value is
      // the lambda's result and therefore the method's return value.
      CustomerUtils.changes(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Makes one entry PENDING and clears its backoff and error. With nextAttemptAt set to NULL, the
   * due queries pick the entry up immediately. attemptCount is not reset.
   */
  public override suspend fun retryNow(id: String, nowIso: String): Unit =
      CoroutinesRoomUtil.execute(__db, false, true) { _connection ->
    val _sql: String = " UPDATE sync_outbox SET status='PENDING', nextAttemptAt=NULL, lastError=NULL, updatedAt=? WHERE id=? "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, nowIso)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Applies the same reset as retryNow to every FAILED entry of the account. PENDING, IN_FLIGHT
   * and DONE rows are untouched.
   */
  public override suspend fun retryAllFailed(accountId: String, nowIso: String): Unit =
      CoroutinesRoomUtil.execute(__db, false, true) { _connection ->
    val _sql: String = " UPDATE sync_outbox SET status='PENDING', nextAttemptAt=NULL, lastError=NULL, updatedAt=? WHERE accountId=? AND status='FAILED' "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, nowIso)
      _argIndex = 2
      _stmt.bindText(_argIndex, accountId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes only the account's DONE entries, leaving anything still queued, in flight or failing.
   */
  public override suspend fun clearDone(accountId: String): Unit =
      CoroutinesRoomUtil.execute(__db, false, true) { _connection ->
    val _sql: String = " DELETE FROM sync_outbox WHERE accountId = ? AND status='DONE' "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, accountId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every outbox entry of the account regardless of status, IN_FLIGHT ones included.
   */
  public override suspend fun clearAll(accountId: String): Unit =
      CoroutinesRoomUtil.execute(__db, false, true) { _connection ->
    val _sql: String = " DELETE FROM sync_outbox WHERE accountId = ? "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, accountId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Works like listDue but is limited to one table and ordered by createdAt instead of updatedAt.
   * Entries therefore keep the order they were queued in, even after markFailed changes their
   * updatedAt.
   */
  public override suspend fun listDueByTable(
    accountId: String,
    nowIso: String,
    tableName: String,
    limit: Int,
  ): List<SyncOutboxEntry> = CoroutinesRoomUtil.execute(__db, true, false) { _connection ->
    val _sql: String = """
        |
        |    SELECT * FROM sync_outbox
        |    WHERE accountId = ?
        |      AND tableName = ?
        |      AND status IN ('PENDING','FAILED')
        |      AND (nextAttemptAt IS NULL OR nextAttemptAt <= ?)
        |    ORDER BY createdAt ASC
        |    LIMIT ?
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Parameters: accountId is 1, tableName is 2, nowIso is 3, limit is 4.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, accountId)
      _argIndex = 2
      _stmt.bindText(_argIndex, tableName)
      _argIndex = 3
      _stmt.bindText(_argIndex, nowIso)
      _argIndex = 4
      _stmt.bindInt(_argIndex, limit)
      val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfAccountId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "accountId")
      val _columnIndexOfTableName: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "tableName")
      val _columnIndexOfRowId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "rowId")
      val _columnIndexOfOp: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "op")
      val _columnIndexOfPayloadJson: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "payloadJson")
      val _columnIndexOfRowUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "rowUpdatedAt")
      val _columnIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfAttemptCount: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "attemptCount")
      val _columnIndexOfNextAttemptAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "nextAttemptAt")
      val _columnIndexOfLastError: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "lastError")
      val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: MutableList<SyncOutboxEntry> = mutableListOf()
      while (_stmt.step()) {
        val _item: SyncOutboxEntry
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpAccountId: String
        _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
        val _tmpTableName: String
        _tmpTableName = _stmt.getText(_columnIndexOfTableName)
        val _tmpRowId: String
        _tmpRowId = _stmt.getText(_columnIndexOfRowId)
        val _tmpOp: String
        _tmpOp = _stmt.getText(_columnIndexOfOp)
        val _tmpPayloadJson: String?
        if (_stmt.isNull(_columnIndexOfPayloadJson)) {
          _tmpPayloadJson = null
        } else {
          _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
        }
        val _tmpRowUpdatedAt: String
        _tmpRowUpdatedAt = _stmt.getText(_columnIndexOfRowUpdatedAt)
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpAttemptCount: Int
        _tmpAttemptCount = _stmt.getLong(_columnIndexOfAttemptCount).toInt()
        val _tmpNextAttemptAt: String?
        if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
          _tmpNextAttemptAt = null
        } else {
          _tmpNextAttemptAt = _stmt.getText(_columnIndexOfNextAttemptAt)
        }
        val _tmpLastError: String?
        if (_stmt.isNull(_columnIndexOfLastError)) {
          _tmpLastError = null
        } else {
          _tmpLastError = _stmt.getText(_columnIndexOfLastError)
        }
        val _tmpCreatedAt: String
        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        val _tmpUpdatedAt: String
        _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        _item =
            SyncOutboxEntry(_tmpId,_tmpAccountId,_tmpTableName,_tmpRowId,_tmpOp,_tmpPayloadJson,_tmpRowUpdatedAt,_tmpStatus,_tmpAttemptCount,_tmpNextAttemptAt,_tmpLastError,_tmpCreatedAt,_tmpUpdatedAt)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Works like listDueByTable for a set of tables. The SQL is built on every call because the IN
   * list needs one ? per table name.
   */
  public override suspend fun listDueByTables(
    accountId: String,
    nowIso: String,
    tableNames: List<String>,
    limit: Int,
  ): List<SyncOutboxEntry> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("    SELECT * FROM sync_outbox\n")
    _stringBuilder.append("    WHERE accountId = ?\n")
    _stringBuilder.append("      AND tableName IN (")
    // _inputSize fixes both the number of placeholders and the positions of all later parameters,
    // so tableNames must stay the same between building the SQL and binding it.
    val _inputSize: Int = tableNames.size
    // appendPlaceholders writes _inputSize markers between the parentheses, and the bind loop
    // below fills them.
    appendPlaceholders(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("      AND status IN ('PENDING','FAILED')")
    _stringBuilder.append("\n")
    _stringBuilder.append("      AND (nextAttemptAt IS NULL OR nextAttemptAt <= ")
    _stringBuilder.append("?")
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ORDER BY createdAt ASC")
    _stringBuilder.append("\n")
    _stringBuilder.append("    LIMIT ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    // The SQL text is complete before execute runs; only the statement is prepared on the
    // connection.
    val _sql: String = _stringBuilder.toString()
    return CoroutinesRoomUtil.execute(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        _argIndex = 2
        // The table names take parameters 2 through 1 + _inputSize, in list order.
        for (_item: String in tableNames) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // For example, with tables ["a", "b"], _inputSize is 2: the names take parameters 2 and 3,
        // nowIso takes 4 and limit takes 5. With an empty list, nowIso takes 2 and limit takes 3.
        _argIndex = 2 + _inputSize
        _stmt.bindText(_argIndex, nowIso)
        _argIndex = 3 + _inputSize
        _stmt.bindInt(_argIndex, limit)
        val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfTableName: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "tableName")
        val _columnIndexOfRowId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "rowId")
        val _columnIndexOfOp: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "op")
        val _columnIndexOfPayloadJson: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "payloadJson")
        val _columnIndexOfRowUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "rowUpdatedAt")
        val _columnIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAttemptCount: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "attemptCount")
        val _columnIndexOfNextAttemptAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "nextAttemptAt")
        val _columnIndexOfLastError: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "lastError")
        val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<SyncOutboxEntry> = mutableListOf()
        while (_stmt.step()) {
          // Rows are mapped to entries exactly as in listDue.
          val _item_1: SyncOutboxEntry
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpTableName: String
          _tmpTableName = _stmt.getText(_columnIndexOfTableName)
          val _tmpRowId: String
          _tmpRowId = _stmt.getText(_columnIndexOfRowId)
          val _tmpOp: String
          _tmpOp = _stmt.getText(_columnIndexOfOp)
          val _tmpPayloadJson: String?
          if (_stmt.isNull(_columnIndexOfPayloadJson)) {
            _tmpPayloadJson = null
          } else {
            _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
          }
          val _tmpRowUpdatedAt: String
          _tmpRowUpdatedAt = _stmt.getText(_columnIndexOfRowUpdatedAt)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpAttemptCount: Int
          _tmpAttemptCount = _stmt.getLong(_columnIndexOfAttemptCount).toInt()
          val _tmpNextAttemptAt: String?
          if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
            _tmpNextAttemptAt = null
          } else {
            _tmpNextAttemptAt = _stmt.getText(_columnIndexOfNextAttemptAt)
          }
          val _tmpLastError: String?
          if (_stmt.isNull(_columnIndexOfLastError)) {
            _tmpLastError = null
          } else {
            _tmpLastError = _stmt.getText(_columnIndexOfLastError)
          }
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          _item_1 =
              SyncOutboxEntry(_tmpId,_tmpAccountId,_tmpTableName,_tmpRowId,_tmpOp,_tmpPayloadJson,_tmpRowUpdatedAt,_tmpStatus,_tmpAttemptCount,_tmpNextAttemptAt,_tmpLastError,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the account's unfinished entries (PENDING, FAILED or IN_FLIGHT) for the named tables
   * and returns the Int from CustomerUtils.changes. DONE rows stay.
   */
  public override suspend fun deleteQueuedForTables(accountId: String, tableNames: List<String>):
      Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        DELETE FROM sync_outbox\n")
    _stringBuilder.append("        WHERE accountId = ?\n")
    _stringBuilder.append("          AND tableName IN (")
    val _inputSize: Int = tableNames.size
    // Uses the same placeholder pattern as listDueByTables: accountId is parameter 1, and the
    // table names follow from 2.
    appendPlaceholders(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("          AND status IN ('PENDING','FAILED','IN_FLIGHT')")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    return CoroutinesRoomUtil.execute(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        _argIndex = 2
        for (_item: String in tableNames) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        // Read after step() on the same connection, before the statement closes. This value is
        // what the method returns.
        CustomerUtils.changes(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the account's unfinished entries for the named tables, using the same status set as
   * deleteQueuedForTables. A count of 0 here means that delete would remove nothing for the same
   * arguments.
   */
  public override suspend fun countUnsettledForTables(accountId: String, tableNames: List<String>):
      Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("    SELECT COUNT(*) FROM sync_outbox\n")
    _stringBuilder.append("    WHERE accountId = ?\n")
    _stringBuilder.append("      AND tableName IN (")
    val _inputSize: Int = tableNames.size
    appendPlaceholders(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("      AND status IN ('PENDING','FAILED','IN_FLIGHT')")
    _stringBuilder.append("\n")
    val _sql: String = _stringBuilder.toString()
    return CoroutinesRoomUtil.execute(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        _argIndex = 2
        for (_item: String in tableNames) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: Int
        // COUNT(*) always yields one row, so the fallback of 0 applies only if step() finds none.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /** Upsert's write on an open connection (the compiled SwitchLambda2 callbacks). */
    @JvmStatic
    fun writeEntry(dao: SyncOutboxDao_Impl, entry: SyncOutboxEntry, connection: SQLiteConnection) {
      dao.__insertAdapterOfSyncOutboxEntry.insert(connection, entry)
    }

    /**
     * Returns ConverterHolder.converters as given. This class's own mapping calls no converter,
     * since every column is bound and read as text or integer.
     */
    public fun getRequiredConverters(): List<RoomConverter> = ConverterHolder.converters
  }
}
