/*
 * Saves and reads per-account rate settings in the org_rates table through Room. One upsert
 * adapter, built in the constructor, writes rows. It tries an INSERT first and falls back to an
 * UPDATE matched on id. Three readers run the same query, which picks the row with the greatest
 * updatedAt for an accountId, and they map its columns into an OrgRatesEntity, or null when
 * nothing matches. getCurrentOnce and getByAccountId read once on a suspending read-only
 * connection. watchCurrent wraps the query in a Flow that re-runs whenever org_rates changes, so
 * every upsert makes it emit again.
 */
package room.org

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

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class OrgRatesDao_Impl(
  __db: RoomDatabase,
) : OrgRatesDao {
  /**
   * Source of connections for every method, and the invalidation tracker that createFlow listens
   * to for watchCurrent.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter. On upsert it runs the insert, and if that hits
   * a uniqueness conflict it runs the update for the same entity instead.
   */
  private val __upsertAdapterOfOrgRatesEntity: EntityUpsertAdapter<OrgRatesEntity>
  init {
    this.__db = __db
    // Both anonymous adapters bind fields by position, so the order of binds must match the column
    // order in their createQuery strings exactly.
    this.__upsertAdapterOfOrgRatesEntity = EntityUpsertAdapter<OrgRatesEntity>(object : EntityInsertAdapter<OrgRatesEntity>() {
      // Fourteen placeholders map one to one onto the listed columns. Adding a field means
      // changing this list, the binds below, the UPDATE and every reader together.
      protected override fun createQuery(): String = "INSERT INTO `org_rates` (`id`,`accountId`,`salesTaxPct`,`materialMarkupPct`,`materialWastePct`,`mileageRate`,`mileageUnit`,`defaultLaborRate`,`billingIncrementMin`,`depositAutoApply`,`createdAt`,`updatedAt`,`lastModifiedByRole`,`lastModifiedByUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrgRatesEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accountId)
        statement.bindDouble(3, entity.salesTaxPct)
        statement.bindDouble(4, entity.materialMarkupPct)
        statement.bindDouble(5, entity.materialWastePct)
        statement.bindDouble(6, entity.mileageRate)
        statement.bindText(7, entity.mileageUnit)
        statement.bindDouble(8, entity.defaultLaborRate)
        // The Int is widened to Long because SQLite integers are bound as 64-bit values. The
        // readers narrow it back with toInt.
        statement.bindLong(9, entity.billingIncrementMin.toLong())
        // The Boolean is stored as 1 or 0. The readers turn any non-zero value back into true, so
        // a stored 2 would also read as true.
        val _tmp: Int = if (entity.depositAutoApply) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindText(11, entity.createdAt)
        statement.bindText(12, entity.updatedAt)
        // The nullable role is bound as SQL NULL rather than text when it is absent. This lets the
        // readers' isNull check restore null instead of a string.
        val _tmpLastModifiedByRole: String? = entity.lastModifiedByRole
        if (_tmpLastModifiedByRole == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpLastModifiedByRole)
        }
        // Same null handling as the role, at position 14.
        val _tmpLastModifiedByUserId: String? = entity.lastModifiedByUserId
        if (_tmpLastModifiedByUserId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpLastModifiedByUserId)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<OrgRatesEntity>() {
      // Every column is rewritten, id included. Placeholder 15 is the WHERE key. Because both the
      // new id and the key come from entity.id, a row is only ever rewritten in place and never
      // re-keyed.
      protected override fun createQuery(): String = "UPDATE `org_rates` SET `id` = ?,`accountId` = ?,`salesTaxPct` = ?,`materialMarkupPct` = ?,`materialWastePct` = ?,`mileageRate` = ?,`mileageUnit` = ?,`defaultLaborRate` = ?,`billingIncrementMin` = ?,`depositAutoApply` = ?,`createdAt` = ?,`updatedAt` = ?,`lastModifiedByRole` = ?,`lastModifiedByUserId` = ? WHERE `id` = ?"

      // Positions 1 to 14 are bound exactly as in the insert adapter, so the two bind bodies have
      // to change in step.
      protected override fun bind(statement: SQLiteStatement, entity: OrgRatesEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accountId)
        statement.bindDouble(3, entity.salesTaxPct)
        statement.bindDouble(4, entity.materialMarkupPct)
        statement.bindDouble(5, entity.materialWastePct)
        statement.bindDouble(6, entity.mileageRate)
        statement.bindText(7, entity.mileageUnit)
        statement.bindDouble(8, entity.defaultLaborRate)
        statement.bindLong(9, entity.billingIncrementMin.toLong())
        val _tmp: Int = if (entity.depositAutoApply) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindText(11, entity.createdAt)
        statement.bindText(12, entity.updatedAt)
        val _tmpLastModifiedByRole: String? = entity.lastModifiedByRole
        if (_tmpLastModifiedByRole == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpLastModifiedByRole)
        }
        val _tmpLastModifiedByUserId: String? = entity.lastModifiedByUserId
        if (_tmpLastModifiedByUserId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpLastModifiedByUserId)
        }
        // WHERE key. For an entity with id "r1", this runs SET id = "r1", … WHERE id = "r1". If no
        // row has that id, the update changes nothing.
        statement.bindText(15, entity.id)
      }
    })
  }

  /**
   * Runs on a writable connection inside a transaction, so the insert attempt and its update
   * fallback commit or fail as one unit. Only the entity's id decides insert versus update. A new
   * id with an existing accountId therefore adds a second row, and the readers choose between such
   * rows by updatedAt.
   */
  public override suspend fun upsert(rates: OrgRatesEntity): Unit = performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfOrgRatesEntity.upsert(_connection, rates)
  }

  public override suspend fun getCurrentOnce(accountId: String): OrgRatesEntity? {
    // updatedAt is text, so DESC ordering compares strings, not times. The newest row is only
    // found correctly when timestamps are fixed-width and zero-padded: as text, "9" sorts above
    // "10". LIMIT 1 keeps just the top row.
    val _sql: String = "\n        SELECT * FROM org_rates\n        WHERE accountId = ?\n        ORDER BY updatedAt DESC\n        LIMIT 1\n    "
    // Read-only and outside a transaction. A single SELECT needs no transaction to see a
    // consistent row.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The query has a single placeholder, the account id, at position 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        // Columns are looked up by name rather than assumed from SELECT * order. If the table
        // lacks any of these columns, the lookup throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfSalesTaxPct: Int = getColumnIndexOrThrow(_stmt, "salesTaxPct")
        val _columnIndexOfMaterialMarkupPct: Int = getColumnIndexOrThrow(_stmt, "materialMarkupPct")
        val _columnIndexOfMaterialWastePct: Int = getColumnIndexOrThrow(_stmt, "materialWastePct")
        val _columnIndexOfMileageRate: Int = getColumnIndexOrThrow(_stmt, "mileageRate")
        val _columnIndexOfMileageUnit: Int = getColumnIndexOrThrow(_stmt, "mileageUnit")
        val _columnIndexOfDefaultLaborRate: Int = getColumnIndexOrThrow(_stmt, "defaultLaborRate")
        val _columnIndexOfBillingIncrementMin: Int = getColumnIndexOrThrow(_stmt, "billingIncrementMin")
        val _columnIndexOfDepositAutoApply: Int = getColumnIndexOrThrow(_stmt, "depositAutoApply")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLastModifiedByRole: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByUserId")
        val _result: OrgRatesEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpSalesTaxPct: Double
          _tmpSalesTaxPct = _stmt.getDouble(_columnIndexOfSalesTaxPct)
          val _tmpMaterialMarkupPct: Double
          _tmpMaterialMarkupPct = _stmt.getDouble(_columnIndexOfMaterialMarkupPct)
          val _tmpMaterialWastePct: Double
          _tmpMaterialWastePct = _stmt.getDouble(_columnIndexOfMaterialWastePct)
          val _tmpMileageRate: Double
          _tmpMileageRate = _stmt.getDouble(_columnIndexOfMileageRate)
          val _tmpMileageUnit: String
          _tmpMileageUnit = _stmt.getText(_columnIndexOfMileageUnit)
          val _tmpDefaultLaborRate: Double
          _tmpDefaultLaborRate = _stmt.getDouble(_columnIndexOfDefaultLaborRate)
          val _tmpBillingIncrementMin: Int
          // Narrowing keeps only the low 32 bits, so a stored value outside the Int range would
          // come back changed.
          _tmpBillingIncrementMin = _stmt.getLong(_columnIndexOfBillingIncrementMin).toInt()
          val _tmpDepositAutoApply: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDepositAutoApply).toInt()
          // Any non-zero stored value counts as true, matching the 1/0 written by the adapters.
          _tmpDepositAutoApply = _tmp != 0
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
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
          // Arguments are positional and must follow the entity constructor's parameter order,
          // which here matches the table's column order.
          _result = OrgRatesEntity(_tmpId,_tmpAccountId,_tmpSalesTaxPct,_tmpMaterialMarkupPct,_tmpMaterialWastePct,_tmpMileageRate,_tmpMileageUnit,_tmpDefaultLaborRate,_tmpBillingIncrementMin,_tmpDepositAutoApply,_tmpCreatedAt,_tmpUpdatedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
        } else {
          // No matching row gives null, which callers see as "no rates saved for this account".
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so a missing-column exception or a failure while
        // mapping still frees it.
        _stmt.close()
      }
    }
  }

  /**
   * Returns a cold Flow. On collection it runs the newest-row query, then runs it again each time
   * org_rates is invalidated, emitting null when the account has no row. Any write to the table,
   * even for another account, triggers a re-query, so the same value can be emitted more than
   * once.
   */
  public override fun watchCurrent(accountId: String): Flow<OrgRatesEntity?> {
    val _sql: String = "\n        SELECT * FROM org_rates\n        WHERE accountId = ?\n        ORDER BY updatedAt DESC\n        LIMIT 1\n    "
    // false means the query block does not run inside a transaction. "org_rates" is the only table
    // whose changes cause a re-run.
    return createFlow(__db, false, arrayOf("org_rates"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The captured accountId is bound again on every re-run, so all emissions follow the same
        // account.
        _stmt.bindText(_argIndex, accountId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfSalesTaxPct: Int = getColumnIndexOrThrow(_stmt, "salesTaxPct")
        val _columnIndexOfMaterialMarkupPct: Int = getColumnIndexOrThrow(_stmt, "materialMarkupPct")
        val _columnIndexOfMaterialWastePct: Int = getColumnIndexOrThrow(_stmt, "materialWastePct")
        val _columnIndexOfMileageRate: Int = getColumnIndexOrThrow(_stmt, "mileageRate")
        val _columnIndexOfMileageUnit: Int = getColumnIndexOrThrow(_stmt, "mileageUnit")
        val _columnIndexOfDefaultLaborRate: Int = getColumnIndexOrThrow(_stmt, "defaultLaborRate")
        val _columnIndexOfBillingIncrementMin: Int = getColumnIndexOrThrow(_stmt, "billingIncrementMin")
        val _columnIndexOfDepositAutoApply: Int = getColumnIndexOrThrow(_stmt, "depositAutoApply")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLastModifiedByRole: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByUserId")
        val _result: OrgRatesEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpSalesTaxPct: Double
          _tmpSalesTaxPct = _stmt.getDouble(_columnIndexOfSalesTaxPct)
          val _tmpMaterialMarkupPct: Double
          _tmpMaterialMarkupPct = _stmt.getDouble(_columnIndexOfMaterialMarkupPct)
          val _tmpMaterialWastePct: Double
          _tmpMaterialWastePct = _stmt.getDouble(_columnIndexOfMaterialWastePct)
          val _tmpMileageRate: Double
          _tmpMileageRate = _stmt.getDouble(_columnIndexOfMileageRate)
          val _tmpMileageUnit: String
          _tmpMileageUnit = _stmt.getText(_columnIndexOfMileageUnit)
          val _tmpDefaultLaborRate: Double
          _tmpDefaultLaborRate = _stmt.getDouble(_columnIndexOfDefaultLaborRate)
          val _tmpBillingIncrementMin: Int
          _tmpBillingIncrementMin = _stmt.getLong(_columnIndexOfBillingIncrementMin).toInt()
          val _tmpDepositAutoApply: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDepositAutoApply).toInt()
          _tmpDepositAutoApply = _tmp != 0
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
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
          _result = OrgRatesEntity(_tmpId,_tmpAccountId,_tmpSalesTaxPct,_tmpMaterialMarkupPct,_tmpMaterialWastePct,_tmpMileageRate,_tmpMileageUnit,_tmpDefaultLaborRate,_tmpBillingIncrementMin,_tmpDepositAutoApply,_tmpCreatedAt,_tmpUpdatedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
        } else {
          // A null emission tells observers the account currently has no rates row, for example
          // before its first upsert.
          _result = null
        }
        _result
      } finally {
        // Each re-run prepares and closes its own statement. Nothing is kept between emissions.
        _stmt.close()
      }
    })
  }

  /**
   * Same query and mapping as getCurrentOnce, written on one line. For the same data, both return
   * the same row, or both return null.
   */
  public override suspend fun getByAccountId(accountId: String): OrgRatesEntity? {
    val _sql: String = "SELECT * FROM org_rates WHERE accountId = ? ORDER BY updatedAt DESC LIMIT 1"
    // Read-only, no transaction, as in getCurrentOnce.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfSalesTaxPct: Int = getColumnIndexOrThrow(_stmt, "salesTaxPct")
        val _columnIndexOfMaterialMarkupPct: Int = getColumnIndexOrThrow(_stmt, "materialMarkupPct")
        val _columnIndexOfMaterialWastePct: Int = getColumnIndexOrThrow(_stmt, "materialWastePct")
        val _columnIndexOfMileageRate: Int = getColumnIndexOrThrow(_stmt, "mileageRate")
        val _columnIndexOfMileageUnit: Int = getColumnIndexOrThrow(_stmt, "mileageUnit")
        val _columnIndexOfDefaultLaborRate: Int = getColumnIndexOrThrow(_stmt, "defaultLaborRate")
        val _columnIndexOfBillingIncrementMin: Int = getColumnIndexOrThrow(_stmt, "billingIncrementMin")
        val _columnIndexOfDepositAutoApply: Int = getColumnIndexOrThrow(_stmt, "depositAutoApply")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLastModifiedByRole: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = getColumnIndexOrThrow(_stmt, "lastModifiedByUserId")
        val _result: OrgRatesEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpSalesTaxPct: Double
          _tmpSalesTaxPct = _stmt.getDouble(_columnIndexOfSalesTaxPct)
          val _tmpMaterialMarkupPct: Double
          _tmpMaterialMarkupPct = _stmt.getDouble(_columnIndexOfMaterialMarkupPct)
          val _tmpMaterialWastePct: Double
          _tmpMaterialWastePct = _stmt.getDouble(_columnIndexOfMaterialWastePct)
          val _tmpMileageRate: Double
          _tmpMileageRate = _stmt.getDouble(_columnIndexOfMileageRate)
          val _tmpMileageUnit: String
          _tmpMileageUnit = _stmt.getText(_columnIndexOfMileageUnit)
          val _tmpDefaultLaborRate: Double
          _tmpDefaultLaborRate = _stmt.getDouble(_columnIndexOfDefaultLaborRate)
          val _tmpBillingIncrementMin: Int
          _tmpBillingIncrementMin = _stmt.getLong(_columnIndexOfBillingIncrementMin).toInt()
          val _tmpDepositAutoApply: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDepositAutoApply).toInt()
          _tmpDepositAutoApply = _tmp != 0
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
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
          _result = OrgRatesEntity(_tmpId,_tmpAccountId,_tmpSalesTaxPct,_tmpMaterialMarkupPct,_tmpMaterialWastePct,_tmpMileageRate,_tmpMileageUnit,_tmpDefaultLaborRate,_tmpBillingIncrementMin,_tmpDepositAutoApply,_tmpCreatedAt,_tmpUpdatedAt,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally, as in the other readers.
        _stmt.close()
      }
    }
  }

  /**
   * Room asks for this list to see which type converters the DAO depends on.
   */
  public companion object {
    /** Upsert's write on an open connection (the compiled SwitchLambda2 callbacks). */
    @JvmStatic
    fun writeRates(dao: OrgRatesDao_Impl, rates: OrgRatesEntity, connection: SQLiteConnection) {
      dao.__upsertAdapterOfOrgRatesEntity.upsert(connection, rates)
    }

    /**
     * Empty because every column is stored as a plain Double, Long or String, with the Boolean
     * mapped inline to 1/0.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
