/*
 * Implements OrgProfileDao against the org_profile table by binding method arguments into SQL
 * placeholders and mapping result columns back onto OrgProfileEntity. Every method runs through
 * the database object passed to the constructor. The three reads share the same row-to-entity
 * mapping and differ only in their WHERE clause and in whether the result is a Flow or a single
 * suspend call. Writes take two forms: a whole-entity upsert through an adapter built once in
 * init, and softDelete, which updates two timestamp columns on a row matched by both id and
 * accountId.
 */
package room.org

import androidx.sqlite.SQLiteConnection
import X5.l_2
import Y1.H_2
import Y1.w_2
import androidx.room.F_2
import androidx.room.d_2
import androidx.room.e_2
import androidx.room.f_2
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import m2.c_2
import androidx.room.b
import m2.L
import m2.W
import m2.b
import m2.c0
import m2.f
import m2.x

/**
 * The SQL strings here repeat the interface's annotated queries word for word, but nothing links
 * the two copies, so a change to one has to be made by hand in the other.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class OrgProfileDao_Impl(
  __db: F_2,
) : OrgProfileDao {
  /**
   * The single database handle every method passes along; it is set once in init and never
   * reassigned.
   */
  private val __db: F_2

  /**
   * Built once in init and reused by every upsert call; it pairs an INSERT and an UPDATE over the
   * same seventeen columns.
   */
  private val __upsertAdapterOfOrgProfileEntity: f_2<OrgProfileEntity>
  /**
   * Runs once per instance, storing the handle and building the adapter, so both fields are ready
   * before any DAO method can be called.
   */
  init {
    this.__db = __db
    // The first object supplies the INSERT and the second the UPDATE keyed on id; both bind the
    // entity's fields in the same order to placeholders 1 through 17.
    this.__upsertAdapterOfOrgProfileEntity = f_2<OrgProfileEntity>(object : e_2<OrgProfileEntity>() {
      // The column order here fixes the placeholder numbers: id is 1, accountId 2, and so on up to
      // lastModifiedByUserId at 17. Adding a column means appending it here, adding one more ?,
      // and binding the new index in both bind methods.
      public override fun createQuery(): String = "INSERT INTO `org_profile` (`id`,`accountId`,`businessName`,`phone`,`website`,`address1`,`address2`,`city`,`state`,`zip`,`logoUri`,`createdAt`,`updatedAt`,`deletedAt`,`showEstimateBreakdown`,`lastModifiedByRole`,`lastModifiedByUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Non-null fields (id, accountId, businessName, createdAt, updatedAt) are bound directly;
      // each nullable field takes the f branch when it is null and the x branch with its value
      // otherwise, always at its own fixed index.
      public override fun bind(statement: c_2, entity: OrgProfileEntity) {
        statement.x(1, entity.id)
        statement.x(2, entity.accountId)
        statement.x(3, entity.businessName)
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.f(4)
        } else {
          statement.x(4, _tmpPhone)
        }
        val _tmpWebsite: String? = entity.website
        if (_tmpWebsite == null) {
          statement.f(5)
        } else {
          statement.x(5, _tmpWebsite)
        }
        val _tmpAddress1: String? = entity.address1
        if (_tmpAddress1 == null) {
          statement.f(6)
        } else {
          statement.x(6, _tmpAddress1)
        }
        val _tmpAddress2: String? = entity.address2
        if (_tmpAddress2 == null) {
          statement.f(7)
        } else {
          statement.x(7, _tmpAddress2)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.f(8)
        } else {
          statement.x(8, _tmpCity)
        }
        val _tmpState: String? = entity.state
        if (_tmpState == null) {
          statement.f(9)
        } else {
          statement.x(9, _tmpState)
        }
        val _tmpZip: String? = entity.zip
        if (_tmpZip == null) {
          statement.f(10)
        } else {
          statement.x(10, _tmpZip)
        }
        val _tmpLogoUri: String? = entity.logoUri
        if (_tmpLogoUri == null) {
          statement.f(11)
        } else {
          statement.x(11, _tmpLogoUri)
        }
        statement.x(12, entity.createdAt)
        statement.x(13, entity.updatedAt)
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.f(14)
        } else {
          statement.x(14, _tmpDeletedAt)
        }
        // The Boolean is stored as an integer, true as 1 and false as 0, passed as a Long; in this
        // call the value comes before the index, the reverse of the string bindings.
        val _tmp: Int = if (entity.showEstimateBreakdown) 1 else 0
        statement.b(_tmp.toLong(), 15)
        val _tmpLastModifiedByRole: String? = entity.lastModifiedByRole
        if (_tmpLastModifiedByRole == null) {
          statement.f(16)
        } else {
          statement.x(16, _tmpLastModifiedByRole)
        }
        val _tmpLastModifiedByUserId: String? = entity.lastModifiedByUserId
        if (_tmpLastModifiedByUserId == null) {
          statement.f(17)
        } else {
          statement.x(17, _tmpLastModifiedByUserId)
        }
      }
    }, object : d_2<OrgProfileEntity>() {
      // Sets every column, id included, but the WHERE clause matches on that same id, so id is
      // rewritten with its existing value and this statement can never move a row to a new id.
      public override fun createQuery(): String = "UPDATE `org_profile` SET `id` = ?,`accountId` = ?,`businessName` = ?,`phone` = ?,`website` = ?,`address1` = ?,`address2` = ?,`city` = ?,`state` = ?,`zip` = ?,`logoUri` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`showEstimateBreakdown` = ?,`lastModifiedByRole` = ?,`lastModifiedByUserId` = ? WHERE `id` = ?"

      public override fun bind(statement: c_2, entity: OrgProfileEntity) {
        statement.x(1, entity.id)
        statement.x(2, entity.accountId)
        statement.x(3, entity.businessName)
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.f(4)
        } else {
          statement.x(4, _tmpPhone)
        }
        val _tmpWebsite: String? = entity.website
        if (_tmpWebsite == null) {
          statement.f(5)
        } else {
          statement.x(5, _tmpWebsite)
        }
        val _tmpAddress1: String? = entity.address1
        if (_tmpAddress1 == null) {
          statement.f(6)
        } else {
          statement.x(6, _tmpAddress1)
        }
        val _tmpAddress2: String? = entity.address2
        if (_tmpAddress2 == null) {
          statement.f(7)
        } else {
          statement.x(7, _tmpAddress2)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.f(8)
        } else {
          statement.x(8, _tmpCity)
        }
        val _tmpState: String? = entity.state
        if (_tmpState == null) {
          statement.f(9)
        } else {
          statement.x(9, _tmpState)
        }
        val _tmpZip: String? = entity.zip
        if (_tmpZip == null) {
          statement.f(10)
        } else {
          statement.x(10, _tmpZip)
        }
        val _tmpLogoUri: String? = entity.logoUri
        if (_tmpLogoUri == null) {
          statement.f(11)
        } else {
          statement.x(11, _tmpLogoUri)
        }
        statement.x(12, entity.createdAt)
        statement.x(13, entity.updatedAt)
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.f(14)
        } else {
          statement.x(14, _tmpDeletedAt)
        }
        val _tmp: Int = if (entity.showEstimateBreakdown) 1 else 0
        statement.b(_tmp.toLong(), 15)
        val _tmpLastModifiedByRole: String? = entity.lastModifiedByRole
        if (_tmpLastModifiedByRole == null) {
          statement.f(16)
        } else {
          statement.x(16, _tmpLastModifiedByRole)
        }
        val _tmpLastModifiedByUserId: String? = entity.lastModifiedByUserId
        if (_tmpLastModifiedByUserId == null) {
          statement.f(17)
        } else {
          statement.x(17, _tmpLastModifiedByUserId)
        }
        // Placeholder 18 is the WHERE id, so entity.id is bound a second time after the seventeen
        // SET values.
        statement.x(18, entity.id)
      }
    })
  }

  /**
   * The whole entity is written, so any nullable field left null in the entity is stored as NULL
   * and clears an earlier value; changing one field means passing a full copy of the existing row.
   */
  public override suspend fun upsert(entity: OrgProfileEntity): Unit = l_2.I(__db, false, true) { _connection ->
    __upsertAdapterOfOrgProfileEntity.b(_connection, entity)
  }

  /**
   * Returns a Flow of the newest non-deleted row for accountId, or null when none matches; the
   * lambda below holds the whole read, from binding the argument to closing the statement.
   */
  public override fun watchCurrent(accountId: String): Flow<OrgProfileEntity?> {
    // trimMargin strips each line up to its '|', leaving a leading newline and indentation that
    // SQL ignores; otherwise the text is the interface query with :accountId turned into ?.
    val _sql: String = """
        |
        |        SELECT * FROM org_profile
        |        WHERE accountId = ? AND deletedAt IS NULL
        |        ORDER BY updatedAt DESC
        |        LIMIT 1
        |    
        """.trimMargin()
    // The array lists org_profile, the single table the SQL reads.
    return H_2.t(__db, false, arrayOf<String>("org_profile")) { _connection ->
      val _stmt: c_2 = _connection.c0(_sql)
      // The try/finally closes the statement on every exit, including an exception thrown while a
      // column is being read.
      try {
        var _argIndex: Int = 1
        // accountId fills the only placeholder, index 1; _argIndex is never advanced because there
        // is no second argument.
        _stmt.x(_argIndex, accountId)
        // Columns are looked up by name rather than by position because SELECT * returns them in
        // table order, which this code does not fix.
        val _columnIndexOfId: Int = w_2.D(_stmt, "id")
        val _columnIndexOfAccountId: Int = w_2.D(_stmt, "accountId")
        val _columnIndexOfBusinessName: Int = w_2.D(_stmt, "businessName")
        val _columnIndexOfPhone: Int = w_2.D(_stmt, "phone")
        val _columnIndexOfWebsite: Int = w_2.D(_stmt, "website")
        val _columnIndexOfAddress1: Int = w_2.D(_stmt, "address1")
        val _columnIndexOfAddress2: Int = w_2.D(_stmt, "address2")
        val _columnIndexOfCity: Int = w_2.D(_stmt, "city")
        val _columnIndexOfState: Int = w_2.D(_stmt, "state")
        val _columnIndexOfZip: Int = w_2.D(_stmt, "zip")
        val _columnIndexOfLogoUri: Int = w_2.D(_stmt, "logoUri")
        val _columnIndexOfCreatedAt: Int = w_2.D(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = w_2.D(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = w_2.D(_stmt, "deletedAt")
        val _columnIndexOfShowEstimateBreakdown: Int = w_2.D(_stmt, "showEstimateBreakdown")
        val _columnIndexOfLastModifiedByRole: Int = w_2.D(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = w_2.D(_stmt, "lastModifiedByUserId")
        // Assigned exactly once on either branch: an entity built from the row's columns when the
        // W() check passes, or null otherwise; LIMIT 1 means at most one row is ever mapped.
        val _result: OrgProfileEntity?
        if (_stmt.W()) {
          val _tmpId: String
          // The five non-null entity fields are read without an isNull check, matching their
          // non-null types in OrgProfileEntity.
          _tmpId = _stmt.L(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.L(_columnIndexOfAccountId)
          val _tmpBusinessName: String
          _tmpBusinessName = _stmt.L(_columnIndexOfBusinessName)
          // Each nullable column is checked with isNull first, so a stored NULL becomes Kotlin
          // null instead of being read as text.
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.L(_columnIndexOfPhone)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.L(_columnIndexOfWebsite)
          }
          val _tmpAddress1: String?
          if (_stmt.isNull(_columnIndexOfAddress1)) {
            _tmpAddress1 = null
          } else {
            _tmpAddress1 = _stmt.L(_columnIndexOfAddress1)
          }
          val _tmpAddress2: String?
          if (_stmt.isNull(_columnIndexOfAddress2)) {
            _tmpAddress2 = null
          } else {
            _tmpAddress2 = _stmt.L(_columnIndexOfAddress2)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.L(_columnIndexOfCity)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.L(_columnIndexOfState)
          }
          val _tmpZip: String?
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = null
          } else {
            _tmpZip = _stmt.L(_columnIndexOfZip)
          }
          val _tmpLogoUri: String?
          if (_stmt.isNull(_columnIndexOfLogoUri)) {
            _tmpLogoUri = null
          } else {
            _tmpLogoUri = _stmt.L(_columnIndexOfLogoUri)
          }
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.L(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.L(_columnIndexOfUpdatedAt)
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.L(_columnIndexOfDeletedAt)
          }
          val _tmpShowEstimateBreakdown: Boolean
          val _tmp: Int
          // Any non-zero integer reads back as true, so a 1 written by the upsert becomes true and
          // a 0 becomes false.
          _tmp = _stmt.getLong(_columnIndexOfShowEstimateBreakdown).toInt()
          _tmpShowEstimateBreakdown = _tmp != 0
          val _tmpLastModifiedByRole: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByRole)) {
            _tmpLastModifiedByRole = null
          } else {
            _tmpLastModifiedByRole = _stmt.L(_columnIndexOfLastModifiedByRole)
          }
          val _tmpLastModifiedByUserId: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByUserId)) {
            _tmpLastModifiedByUserId = null
          } else {
            _tmpLastModifiedByUserId = _stmt.L(_columnIndexOfLastModifiedByUserId)
          }
          // Arguments are positional and follow the same order as the INSERT's columns; swapping
          // two String fields would still compile but would put values in the wrong fields.
          _result =
              OrgProfileEntity(_tmpId,_tmpAccountId,_tmpBusinessName,_tmpPhone,_tmpWebsite,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZip,_tmpLogoUri,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpShowEstimateBreakdown,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
        } else {
          _result = null
        }
        // The lambda's value is _result, which is computed before the finally block closes the
        // statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query and mapping as watchCurrent but returns a single snapshot instead of a
   * stream; null when no non-deleted row exists.
   */
  public override suspend fun getCurrentOnce(accountId: String): OrgProfileEntity? {
    val _sql: String = """
        |
        |        SELECT * FROM org_profile
        |        WHERE accountId = ? AND deletedAt IS NULL
        |        ORDER BY updatedAt DESC
        |        LIMIT 1
        |    
        """.trimMargin()
    return l_2.I(__db, true, false) { _connection ->
      val _stmt: c_2 = _connection.c0(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.x(_argIndex, accountId)
        // The mapping below duplicates watchCurrent's line for line, so a new column has to be
        // read in all three read methods.
        val _columnIndexOfId: Int = w_2.D(_stmt, "id")
        val _columnIndexOfAccountId: Int = w_2.D(_stmt, "accountId")
        val _columnIndexOfBusinessName: Int = w_2.D(_stmt, "businessName")
        val _columnIndexOfPhone: Int = w_2.D(_stmt, "phone")
        val _columnIndexOfWebsite: Int = w_2.D(_stmt, "website")
        val _columnIndexOfAddress1: Int = w_2.D(_stmt, "address1")
        val _columnIndexOfAddress2: Int = w_2.D(_stmt, "address2")
        val _columnIndexOfCity: Int = w_2.D(_stmt, "city")
        val _columnIndexOfState: Int = w_2.D(_stmt, "state")
        val _columnIndexOfZip: Int = w_2.D(_stmt, "zip")
        val _columnIndexOfLogoUri: Int = w_2.D(_stmt, "logoUri")
        val _columnIndexOfCreatedAt: Int = w_2.D(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = w_2.D(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = w_2.D(_stmt, "deletedAt")
        val _columnIndexOfShowEstimateBreakdown: Int = w_2.D(_stmt, "showEstimateBreakdown")
        val _columnIndexOfLastModifiedByRole: Int = w_2.D(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = w_2.D(_stmt, "lastModifiedByUserId")
        val _result: OrgProfileEntity?
        if (_stmt.W()) {
          val _tmpId: String
          _tmpId = _stmt.L(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.L(_columnIndexOfAccountId)
          val _tmpBusinessName: String
          _tmpBusinessName = _stmt.L(_columnIndexOfBusinessName)
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.L(_columnIndexOfPhone)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.L(_columnIndexOfWebsite)
          }
          val _tmpAddress1: String?
          if (_stmt.isNull(_columnIndexOfAddress1)) {
            _tmpAddress1 = null
          } else {
            _tmpAddress1 = _stmt.L(_columnIndexOfAddress1)
          }
          val _tmpAddress2: String?
          if (_stmt.isNull(_columnIndexOfAddress2)) {
            _tmpAddress2 = null
          } else {
            _tmpAddress2 = _stmt.L(_columnIndexOfAddress2)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.L(_columnIndexOfCity)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.L(_columnIndexOfState)
          }
          val _tmpZip: String?
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = null
          } else {
            _tmpZip = _stmt.L(_columnIndexOfZip)
          }
          val _tmpLogoUri: String?
          if (_stmt.isNull(_columnIndexOfLogoUri)) {
            _tmpLogoUri = null
          } else {
            _tmpLogoUri = _stmt.L(_columnIndexOfLogoUri)
          }
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.L(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.L(_columnIndexOfUpdatedAt)
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.L(_columnIndexOfDeletedAt)
          }
          val _tmpShowEstimateBreakdown: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfShowEstimateBreakdown).toInt()
          _tmpShowEstimateBreakdown = _tmp != 0
          val _tmpLastModifiedByRole: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByRole)) {
            _tmpLastModifiedByRole = null
          } else {
            _tmpLastModifiedByRole = _stmt.L(_columnIndexOfLastModifiedByRole)
          }
          val _tmpLastModifiedByUserId: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByUserId)) {
            _tmpLastModifiedByUserId = null
          } else {
            _tmpLastModifiedByUserId = _stmt.L(_columnIndexOfLastModifiedByUserId)
          }
          _result =
              OrgProfileEntity(_tmpId,_tmpAccountId,_tmpBusinessName,_tmpPhone,_tmpWebsite,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZip,_tmpLogoUri,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpShowEstimateBreakdown,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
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
   * Returns the newest row by updatedAt whether or not deletedAt is set. For example, if an
   * account's newest row was soft-deleted and an older one is still live, this returns the deleted
   * row while getCurrentOnce returns the older one.
   */
  public override suspend fun getByAccountId(accountId: String): OrgProfileEntity? {
    // There is no deletedAt filter, and ORDER BY on the text column updatedAt compares strings, so
    // newest-first holds only when all stored timestamps share one sortable format.
    val _sql: String = "SELECT * FROM org_profile WHERE accountId = ? ORDER BY updatedAt DESC LIMIT 1"
    return l_2.I(__db, true, false) { _connection ->
      val _stmt: c_2 = _connection.c0(_sql)
      try {
        var _argIndex: Int = 1
        // The same single-argument bind as the other reads; only the SQL text differs.
        _stmt.x(_argIndex, accountId)
        val _columnIndexOfId: Int = w_2.D(_stmt, "id")
        val _columnIndexOfAccountId: Int = w_2.D(_stmt, "accountId")
        val _columnIndexOfBusinessName: Int = w_2.D(_stmt, "businessName")
        val _columnIndexOfPhone: Int = w_2.D(_stmt, "phone")
        val _columnIndexOfWebsite: Int = w_2.D(_stmt, "website")
        val _columnIndexOfAddress1: Int = w_2.D(_stmt, "address1")
        val _columnIndexOfAddress2: Int = w_2.D(_stmt, "address2")
        val _columnIndexOfCity: Int = w_2.D(_stmt, "city")
        val _columnIndexOfState: Int = w_2.D(_stmt, "state")
        val _columnIndexOfZip: Int = w_2.D(_stmt, "zip")
        val _columnIndexOfLogoUri: Int = w_2.D(_stmt, "logoUri")
        val _columnIndexOfCreatedAt: Int = w_2.D(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = w_2.D(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = w_2.D(_stmt, "deletedAt")
        val _columnIndexOfShowEstimateBreakdown: Int = w_2.D(_stmt, "showEstimateBreakdown")
        val _columnIndexOfLastModifiedByRole: Int = w_2.D(_stmt, "lastModifiedByRole")
        val _columnIndexOfLastModifiedByUserId: Int = w_2.D(_stmt, "lastModifiedByUserId")
        val _result: OrgProfileEntity?
        if (_stmt.W()) {
          val _tmpId: String
          _tmpId = _stmt.L(_columnIndexOfId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.L(_columnIndexOfAccountId)
          val _tmpBusinessName: String
          _tmpBusinessName = _stmt.L(_columnIndexOfBusinessName)
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.L(_columnIndexOfPhone)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.L(_columnIndexOfWebsite)
          }
          val _tmpAddress1: String?
          if (_stmt.isNull(_columnIndexOfAddress1)) {
            _tmpAddress1 = null
          } else {
            _tmpAddress1 = _stmt.L(_columnIndexOfAddress1)
          }
          val _tmpAddress2: String?
          if (_stmt.isNull(_columnIndexOfAddress2)) {
            _tmpAddress2 = null
          } else {
            _tmpAddress2 = _stmt.L(_columnIndexOfAddress2)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.L(_columnIndexOfCity)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.L(_columnIndexOfState)
          }
          val _tmpZip: String?
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = null
          } else {
            _tmpZip = _stmt.L(_columnIndexOfZip)
          }
          val _tmpLogoUri: String?
          if (_stmt.isNull(_columnIndexOfLogoUri)) {
            _tmpLogoUri = null
          } else {
            _tmpLogoUri = _stmt.L(_columnIndexOfLogoUri)
          }
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.L(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.L(_columnIndexOfUpdatedAt)
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            // Here deletedAt can be non-null, which is how a caller tells a soft-deleted row from
            // a live one.
            _tmpDeletedAt = _stmt.L(_columnIndexOfDeletedAt)
          }
          val _tmpShowEstimateBreakdown: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfShowEstimateBreakdown).toInt()
          _tmpShowEstimateBreakdown = _tmp != 0
          val _tmpLastModifiedByRole: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByRole)) {
            _tmpLastModifiedByRole = null
          } else {
            _tmpLastModifiedByRole = _stmt.L(_columnIndexOfLastModifiedByRole)
          }
          val _tmpLastModifiedByUserId: String?
          if (_stmt.isNull(_columnIndexOfLastModifiedByUserId)) {
            _tmpLastModifiedByUserId = null
          } else {
            _tmpLastModifiedByUserId = _stmt.L(_columnIndexOfLastModifiedByUserId)
          }
          _result =
              OrgProfileEntity(_tmpId,_tmpAccountId,_tmpBusinessName,_tmpPhone,_tmpWebsite,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZip,_tmpLogoUri,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpShowEstimateBreakdown,_tmpLastModifiedByRole,_tmpLastModifiedByUserId)
        } else {
          // Null here means the account has no row at all; getCurrentOnce also returns null when
          // every row for the account is soft-deleted.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks one row deleted by writing whenIso into both deletedAt and updatedAt; the row stays in
   * the table and remains visible to getByAccountId.
   */
  public override suspend fun softDelete(
    accountId: String,
    id: String,
    whenIso: String,
  ): Unit {
    // The placeholder order is deletedAt, updatedAt, id, accountId, which is how the binds below
    // run, not the method's parameter order.
    val _sql: String = """
        |
        |        UPDATE org_profile
        |        SET deletedAt = ?, updatedAt = ?
        |        WHERE id = ? AND accountId = ?
        |    
        """.trimMargin()
    // Passes l_2.I the same flag pair as upsert, false then true, unlike the true, false pair the
    // reads pass.
    return l_2.I(__db, false, true) { _connection ->
      val _stmt: c_2 = _connection.c0(_sql)
      try {
        var _argIndex: Int = 1
        // whenIso is bound twice, at placeholders 1 and 2, because the interface's named :whenIso
        // appears twice and each occurrence becomes its own ?.
        _stmt.x(_argIndex, whenIso)
        _argIndex = 2
        _stmt.x(_argIndex, whenIso)
        _argIndex = 3
        // Both id and accountId must match, so an id that belongs to another account, or does not
        // exist, changes no row and raises no error here.
        _stmt.x(_argIndex, id)
        _argIndex = 4
        _stmt.x(_argIndex, accountId)
        // The value returned by W() is discarded, so the caller cannot learn how many rows were
        // changed.
        _stmt.W()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /** Upsert's write on an open connection (the compiled SwitchLambda2 callbacks). */
    @JvmStatic
    fun writeProfile(dao: OrgProfileDao_Impl, entity: OrgProfileEntity, connection: SQLiteConnection) {
      dao.__upsertAdapterOfOrgProfileEntity.b(connection, entity)
    }

    /**
     * Returns an empty list, consistent with every field here being a String or a Boolean held as
     * an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
