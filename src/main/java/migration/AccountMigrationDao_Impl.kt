/*
 * Implements AccountMigrationDao in the shape Room 2.7 generates for raw queries: each call copies
 * the caller's query into a RoomRawQuery, prepares its SQL on the connection it is handed, lets the
 * query bind its own arguments, reads or steps the result and closes the statement in a finally
 * block. Reads run on a read-only connection. execute runs on a writable one in a transaction, so
 * the count of changed rows comes from the same connection; execRaw runs outside any transaction.
 */
package migration

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.reflect.KClass

public class AccountMigrationDao_Impl(
  __db: RoomDatabase,
) : AccountMigrationDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  public override suspend fun rawTableInfo(query: SupportSQLiteQuery): List<AccountMigrationEntity> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: MutableList<AccountMigrationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AccountMigrationEntity
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _item = AccountMigrationEntity(_tmpName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun rawIds(query: SupportSQLiteQuery): List<String> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun execute(query: SupportSQLiteQuery): Int {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun execRaw(query: SupportSQLiteQuery): Int {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performSuspending(__db, false, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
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
    /**
     * Read by AppDatabase_Impl.getRequiredTypeConverterClasses. Empty: every value is read as
     * text.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
