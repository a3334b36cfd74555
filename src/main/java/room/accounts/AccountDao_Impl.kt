/*
 * Maps AccountEntity objects to and from rows of the accounts table through the androidx.sqlite
 * connection and statement interfaces. Writes go through one EntityUpsertAdapter, built in init
 * from an insert statement and an update-by-id statement that bind the same sixteen columns in the
 * same order, and through a soft-delete UPDATE that stamps deletedAt. Every read filters on
 * deletedAt IS NULL, so a soft-deleted row vanishes from all queries here while staying in the
 * table. Each public method keeps its own SQL text and hands a lambda to l_2.I or H_2.t along with
 * the database. The lambda calls a companion helper that prepares the statement, binds arguments,
 * builds AccountEntity values from rows and closes the statement in a finally block.
 */
package room.accounts

import F4.d_2
import X5.l_2
import Y1.H_2
import Y1.w_2
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import androidx.room.b
import m2.L
import m2.W
import m2.f

/**
 * Implements AccountDao over the RoomDatabase passed to the constructor. The database and the
 * upsert adapter are the only state; both are set once in init and shared by every call. The
 * annotation silences unchecked-cast, deprecation and redundant-projection warnings anywhere in
 * the class.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
internal class AccountDao_Impl(db: RoomDatabase) : AccountDao {
    /**
     * Kept only so each public method can pass it to l_2.I or H_2.t; nothing in this class opens
     * or closes it.
     */
    private val db: RoomDatabase

    /**
     * Built once in init and reused by every upsert call. Its insert half and update half must
     * agree with each other and with AccountEntity on which field goes to which column.
     */
    private val upsertAdapterOfAccountEntity: EntityUpsertAdapter<AccountEntity>

    /**
     * Both fields are assigned here exactly once, before any DAO method can run, so upsert never
     * sees an unset adapter.
     */
    init {
        this.db = db
        // The insert adapter is the first argument and the update adapter the second. Room's
        // EntityUpsertAdapter tries the insert and, when that fails on a unique-key conflict, runs
        // the update for the same entity. This lets one call both create a new account row and
        // replace an existing one.
        this.upsertAdapterOfAccountEntity = EntityUpsertAdapter(object : EntityInsertAdapter<AccountEntity>() {
            override fun createQuery(): String {
                // Sixteen placeholders, numbered 1 to 16 from left to right in the column list.
                // bind must fill each index with the field named at the same position; for example
                // index 1 is id, index 12 is createdAt and index 16 is lastModifiedByUserId.
                return "INSERT INTO `accounts` (`id`,`email`,`ownerName`,`businessName`,`phone`,`website`,`street`,`city`,`stateCode`,`zip`,`logoUrl`,`createdAt`,`updatedAt`,`deletedAt`,`lastModifiedByRole`,`lastModifiedByUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Fills all sixteen placeholders, each exactly once per entity. id, createdAt and
            // updatedAt are non-null and go straight to bindText. Every other field is nullable
            // and takes either the f call on its index or bindText, depending on the value.
            override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
                statement.bindText(1, entity.id)
                // Copying the property into a local lets Kotlin smart-cast it to String for
                // bindText, which a direct property read may not allow.
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                    // A null field goes to the f call on the same index, because bindText accepts
                    // only a non-null String.
                    statement.f(2)
                } else {
                    statement.bindText(2, _tmpEmail)
                }
                val _tmpOwnerName: String? = entity.ownerName
                if (_tmpOwnerName == null) {
                    statement.f(3)
                } else {
                    statement.bindText(3, _tmpOwnerName)
                }
                val _tmpBusinessName: String? = entity.businessName
                if (_tmpBusinessName == null) {
                    statement.f(4)
                } else {
                    statement.bindText(4, _tmpBusinessName)
                }
                val _tmpPhone: String? = entity.phone
                if (_tmpPhone == null) {
                    statement.f(5)
                } else {
                    statement.bindText(5, _tmpPhone)
                }
                val _tmpWebsite: String? = entity.website
                if (_tmpWebsite == null) {
                    statement.f(6)
                } else {
                    statement.bindText(6, _tmpWebsite)
                }
                // The address fields street, city, stateCode and zip take indexes 7 to 10,
                // matching their order in the column list.
                val _tmpStreet: String? = entity.street
                if (_tmpStreet == null) {
                    statement.f(7)
                } else {
                    statement.bindText(7, _tmpStreet)
                }
                val _tmpCity: String? = entity.city
                if (_tmpCity == null) {
                    statement.f(8)
                } else {
                    statement.bindText(8, _tmpCity)
                }
                val _tmpStateCode: String? = entity.stateCode
                if (_tmpStateCode == null) {
                    statement.f(9)
                } else {
                    statement.bindText(9, _tmpStateCode)
                }
                val _tmpZip: String? = entity.zip
                if (_tmpZip == null) {
                    statement.f(10)
                } else {
                    statement.bindText(10, _tmpZip)
                }
                // Index 11; as with every nullable field, a null here and a non-null value both
                // leave the index bound.
                val _tmpLogoUrl: String? = entity.logoUrl
                if (_tmpLogoUrl == null) {
                    statement.f(11)
                } else {
                    statement.bindText(11, _tmpLogoUrl)
                }
                // createdAt and updatedAt are non-null String fields, so indexes 12 and 13 need no
                // null branch.
                statement.bindText(12, entity.createdAt)
                statement.bindText(13, entity.updatedAt)
                // A null deletedAt marks an active account. Every read and the soft-delete UPDATE
                // test this column with IS NULL. An upsert whose entity carries a non-null
                // deletedAt therefore hides the row from every read here, and an upsert with null
                // brings a soft-deleted row back.
                val _tmpDeletedAt: String? = entity.deletedAt
                if (_tmpDeletedAt == null) {
                    statement.f(14)
                } else {
                    statement.bindText(14, _tmpDeletedAt)
                }
                // Role and user id are bound separately, so either may be null while the other is
                // set.
                val _tmpLastModifiedByRole: String? = entity.lastModifiedByRole
                if (_tmpLastModifiedByRole == null) {
                    statement.f(15)
                } else {
                    statement.bindText(15, _tmpLastModifiedByRole)
                }
                val _tmpLastModifiedByUserId: String? = entity.lastModifiedByUserId
                if (_tmpLastModifiedByUserId == null) {
                    statement.f(16)
                } else {
                    statement.bindText(16, _tmpLastModifiedByUserId)
                }
            }
        }, object : EntityDeleteOrUpdateAdapter<AccountEntity>() {
            // Sets every column, including id itself, and picks the row through a seventeenth
            // placeholder in the WHERE clause. Indexes 1 and 17 both receive entity.id, so the SET
            // of id writes back the value the row already holds.
            override fun createQuery(): String {
                return "UPDATE `accounts` SET `id` = ?,`email` = ?,`ownerName` = ?,`businessName` = ?,`phone` = ?,`website` = ?,`street` = ?,`city` = ?,`stateCode` = ?,`zip` = ?,`logoUrl` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`lastModifiedByRole` = ?,`lastModifiedByUserId` = ? WHERE `id` = ?"
            }

            // Repeats the insert half's sixteen bindings in the same order, then adds one for the
            // WHERE clause. Every column is bound as text, and SQLite's flexible typing accepts
            // text in any column. A shifted index here would therefore store a field in the wrong
            // column without an error.
            override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
                statement.bindText(1, entity.id)
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                    statement.f(2)
                } else {
                    statement.bindText(2, _tmpEmail)
                }
                val _tmpOwnerName: String? = entity.ownerName
                if (_tmpOwnerName == null) {
                    statement.f(3)
                } else {
                    statement.bindText(3, _tmpOwnerName)
                }
                val _tmpBusinessName: String? = entity.businessName
                if (_tmpBusinessName == null) {
                    statement.f(4)
                } else {
                    statement.bindText(4, _tmpBusinessName)
                }
                val _tmpPhone: String? = entity.phone
                if (_tmpPhone == null) {
                    statement.f(5)
                } else {
                    statement.bindText(5, _tmpPhone)
                }
                val _tmpWebsite: String? = entity.website
                if (_tmpWebsite == null) {
                    statement.f(6)
                } else {
                    statement.bindText(6, _tmpWebsite)
                }
                val _tmpStreet: String? = entity.street
                if (_tmpStreet == null) {
                    statement.f(7)
                } else {
                    statement.bindText(7, _tmpStreet)
                }
                val _tmpCity: String? = entity.city
                if (_tmpCity == null) {
                    statement.f(8)
                } else {
                    statement.bindText(8, _tmpCity)
                }
                val _tmpStateCode: String? = entity.stateCode
                if (_tmpStateCode == null) {
                    statement.f(9)
                } else {
                    statement.bindText(9, _tmpStateCode)
                }
                val _tmpZip: String? = entity.zip
                if (_tmpZip == null) {
                    statement.f(10)
                } else {
                    statement.bindText(10, _tmpZip)
                }
                val _tmpLogoUrl: String? = entity.logoUrl
                if (_tmpLogoUrl == null) {
                    statement.f(11)
                } else {
                    statement.bindText(11, _tmpLogoUrl)
                }
                // The same non-null pair as in the insert half, again at indexes 12 and 13.
                statement.bindText(12, entity.createdAt)
                statement.bindText(13, entity.updatedAt)
                val _tmpDeletedAt: String? = entity.deletedAt
                if (_tmpDeletedAt == null) {
                    statement.f(14)
                } else {
                    statement.bindText(14, _tmpDeletedAt)
                }
                val _tmpLastModifiedByRole: String? = entity.lastModifiedByRole
                if (_tmpLastModifiedByRole == null) {
                    statement.f(15)
                } else {
                    statement.bindText(15, _tmpLastModifiedByRole)
                }
                val _tmpLastModifiedByUserId: String? = entity.lastModifiedByUserId
                if (_tmpLastModifiedByUserId == null) {
                    statement.f(16)
                } else {
                    statement.bindText(16, _tmpLastModifiedByUserId)
                }
                // Index 17 is the WHERE id = ? placeholder. For an entity with id "a1", the SET of
                // id and the WHERE both use "a1", so only that row changes. An id with no row
                // updates zero rows.
                statement.bindText(17, entity.id)
            }
        })
    }

    /**
     * Passes the database, a connection lambda, then false and true to l_2.I. The lambda only
     * forwards the entity to upsertInConnection. softDelete passes the same flag pair, while the
     * three single-row reads pass true and false.
     */
    override suspend fun upsert(entity: AccountEntity) {
        return l_2.I(this@AccountDao_Impl.db, { _connection ->
            upsertInConnection(this@AccountDao_Impl, entity, _connection)
        }, false, true)
    }

    /**
     * Returns the Flow that H_2.t builds from the database, false, the table name list and a
     * lambda running queryAllActiveInConnection. The list holds only accounts, the one table this
     * query reads.
     */
    override fun listAllActive(): Flow<List<AccountEntity>> {
        // Only rows without deletedAt, sorted by businessName ignoring letter case: names "beta",
        // "Acme", "alpha" come out as Acme, alpha, beta. SQLite puts NULL before any text in
        // ascending order, so accounts with no businessName lead the list. The surrounding
        // newlines and spaces do not affect the query.
        val _sql: String = "\n        SELECT * FROM accounts\n        WHERE deletedAt IS NULL\n        ORDER BY businessName COLLATE NOCASE\n    "
        return H_2.t(this@AccountDao_Impl.db, false, arrayOf("accounts")) { _connection ->
            queryAllActiveInConnection(_sql, _connection)
        }
    }

    /**
     * Looks up one active account by id. A soft-deleted id and an unknown id both yield null, so
     * callers cannot tell the two apart through this method.
     */
    override suspend fun getById(id: String): AccountEntity? {
        // LIMIT 1 caps the result at one row even if more than one row matched.
        val _sql: String = "\n        SELECT * FROM accounts\n        WHERE id = ? AND deletedAt IS NULL\n        LIMIT 1\n    "
        return l_2.I(this@AccountDao_Impl.db, { _connection ->
            queryByIdInConnection(_sql, id, _connection)
        }, true, false)
    }

    /**
     * Same shape as getById but matched on email. SQL = uses the default BINARY collation, so a
     * value that differs from the stored email only in letter case finds nothing. A NULL email
     * column never equals the bound value, so accounts without an email are never returned here.
     */
    override suspend fun getByEmail(email: String): AccountEntity? {
        // There is no ORDER BY, so when several active rows share one email, the query does not
        // fix which of them is returned.
        val _sql: String = "\n        SELECT * FROM accounts\n        WHERE email = ? AND deletedAt IS NULL\n        LIMIT 1\n    "
        return l_2.I(this@AccountDao_Impl.db, { _connection ->
            queryByEmailInConnection(_sql, email, _connection)
        }, true, false)
    }

    /**
     * Returns the active account with the greatest COALESCE(updatedAt, createdAt), or null when no
     * active row exists.
     */
    override suspend fun latestActive(): AccountEntity? {
        // COALESCE uses updatedAt unless that column is NULL, and falls back to createdAt. The
        // values are compared as text, so DESC puts the largest string first. That order matches
        // newest-first only while all stored timestamps share one fixed-width format. Among tied
        // rows, the query does not fix which one is returned.
        val _sql: String = "\n        SELECT * FROM accounts\n        WHERE deletedAt IS NULL\n        ORDER BY COALESCE(updatedAt, createdAt) DESC\n        LIMIT 1\n    "
        return l_2.I(this@AccountDao_Impl.db, { _connection ->
            queryLatestActiveInConnection(_sql, _connection)
        }, true, false)
    }

    /**
     * Marks one active account as deleted without removing its row, passing l_2.I the same false
     * and true flags that upsert uses.
     */
    override suspend fun softDelete(id: String, whenIso: String) {
        // The deletedAt IS NULL guard makes a repeat call change nothing. The first call sets
        // deletedAt and updatedAt to whenIso; a second finds no matching row, so the first
        // timestamps stay. An unknown id also changes no row and raises nothing in this code.
        val _sql: String = "\n        UPDATE accounts\n        SET deletedAt = ?, updatedAt = ?\n        WHERE id = ? AND deletedAt IS NULL\n    "
        return l_2.I(this@AccountDao_Impl.db, { _connection ->
            // The same timestamp marks both the deletion and the last update.
            markDeletedInConnection(_sql, whenIso, whenIso, id, _connection)
        }, false, true)
    }

    /**
     * The helpers run inside the lambdas the public methods build. Each uses the connection it
     * receives without keeping it, and each closes its prepared statement in finally, even when
     * binding or reading throws.
     */
    companion object {
        /** The upsert that upsert() runs on an open connection (the compiled SwitchLambda2 callbacks). */
        @JvmStatic
        fun writeAccount(dao: AccountDao_Impl, entity: AccountEntity, connection: SQLiteConnection) {
          upsertInConnection(dao, entity, connection)
        }

        /**
         * Companion code has no reference to an outer instance, so the dao argument supplies the
         * adapter. The adapter's b member receives the connection and the entity.
         */
        private fun upsertInConnection(dao: AccountDao_Impl, entity: AccountEntity, connection: SQLiteConnection) {
            dao.upsertAdapterOfAccountEntity.b(connection, entity)
        }

        /**
         * Reads every result row into a new list. With no active accounts the loop body never
         * runs, and an empty list comes back rather than null.
         */
        private fun queryAllActiveInConnection(_sql: String, connection: SQLiteConnection): List<AccountEntity> {
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                // Each column position comes from w_2.D, given the statement and the column's
                // name. All positions are computed once, before any row is read, and reused for
                // every row, so the per-row code does no name work.
                val _columnIndexOfId: Int = w_2.D(_stmt, "id")
                val _columnIndexOfEmail: Int = w_2.D(_stmt, "email")
                val _columnIndexOfOwnerName: Int = w_2.D(_stmt, "ownerName")
                val _columnIndexOfBusinessName: Int = w_2.D(_stmt, "businessName")
                val _columnIndexOfPhone: Int = w_2.D(_stmt, "phone")
                val _columnIndexOfWebsite: Int = w_2.D(_stmt, "website")
                val _columnIndexOfStreet: Int = w_2.D(_stmt, "street")
                val _columnIndexOfCity: Int = w_2.D(_stmt, "city")
                val _columnIndexOfStateCode: Int = w_2.D(_stmt, "stateCode")
                val _columnIndexOfZip: Int = w_2.D(_stmt, "zip")
                val _columnIndexOfLogoUrl: Int = w_2.D(_stmt, "logoUrl")
                val _columnIndexOfCreatedAt: Int = w_2.D(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = w_2.D(_stmt, "updatedAt")
                val _columnIndexOfDeletedAt: Int = w_2.D(_stmt, "deletedAt")
                val _columnIndexOfLastModifiedByRole: Int = w_2.D(_stmt, "lastModifiedByRole")
                val _columnIndexOfLastModifiedByUserId: Int = w_2.D(_stmt, "lastModifiedByUserId")
                // Rows are appended in the order the loop visits them, so the list keeps the
                // ordering the loop receives.
                val _result: ArrayList<AccountEntity> = ArrayList<AccountEntity>()
                // The loop repeats while W returns true, and each pass builds one AccountEntity
                // from the current row.
                while (_stmt.W()) {
                    val _tmpId: String
                    // id has no null check because AccountEntity.id is a non-null String.
                    _tmpId = _stmt.L(_columnIndexOfId)
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.L(_columnIndexOfEmail)
                    }
                    val _tmpOwnerName: String?
                    if (_stmt.isNull(_columnIndexOfOwnerName)) {
                        _tmpOwnerName = null
                    } else {
                        _tmpOwnerName = _stmt.L(_columnIndexOfOwnerName)
                    }
                    val _tmpBusinessName: String?
                    if (_stmt.isNull(_columnIndexOfBusinessName)) {
                        _tmpBusinessName = null
                    } else {
                        _tmpBusinessName = _stmt.L(_columnIndexOfBusinessName)
                    }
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
                    val _tmpStreet: String?
                    if (_stmt.isNull(_columnIndexOfStreet)) {
                        _tmpStreet = null
                    } else {
                        _tmpStreet = _stmt.L(_columnIndexOfStreet)
                    }
                    val _tmpCity: String?
                    if (_stmt.isNull(_columnIndexOfCity)) {
                        _tmpCity = null
                    } else {
                        _tmpCity = _stmt.L(_columnIndexOfCity)
                    }
                    val _tmpStateCode: String?
                    if (_stmt.isNull(_columnIndexOfStateCode)) {
                        _tmpStateCode = null
                    } else {
                        _tmpStateCode = _stmt.L(_columnIndexOfStateCode)
                    }
                    val _tmpZip: String?
                    if (_stmt.isNull(_columnIndexOfZip)) {
                        _tmpZip = null
                    } else {
                        _tmpZip = _stmt.L(_columnIndexOfZip)
                    }
                    val _tmpLogoUrl: String?
                    if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                        _tmpLogoUrl = null
                    } else {
                        _tmpLogoUrl = _stmt.L(_columnIndexOfLogoUrl)
                    }
                    val _tmpCreatedAt: String
                    // createdAt and updatedAt, like id, are read without a null check to fill
                    // non-null fields.
                    _tmpCreatedAt = _stmt.L(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: String
                    _tmpUpdatedAt = _stmt.L(_columnIndexOfUpdatedAt)
                    val _tmpDeletedAt: String?
                    if (_stmt.isNull(_columnIndexOfDeletedAt)) {
                        _tmpDeletedAt = null
                    } else {
                        _tmpDeletedAt = _stmt.L(_columnIndexOfDeletedAt)
                    }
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
                    // Named arguments tie each local to its constructor parameter, so reordering
                    // AccountEntity's parameters cannot swap values between fields.
                    _result.add(
                        AccountEntity(
                            id = _tmpId,
                            email = _tmpEmail,
                            ownerName = _tmpOwnerName,
                            businessName = _tmpBusinessName,
                            phone = _tmpPhone,
                            website = _tmpWebsite,
                            street = _tmpStreet,
                            city = _tmpCity,
                            stateCode = _tmpStateCode,
                            zip = _tmpZip,
                            logoUrl = _tmpLogoUrl,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            deletedAt = _tmpDeletedAt,
                            lastModifiedByRole = _tmpLastModifiedByRole,
                            lastModifiedByUserId = _tmpLastModifiedByUserId
                        )
                    )
                }
                // Returning from inside try still runs finally, so the statement is closed before
                // the list reaches the caller.
                return _result
            } finally {
                // Closing here covers the normal return and any exception thrown while binding or
                // reading.
                _stmt.close()
            }
        }

        /**
         * Binds the id to the single placeholder and reads at most one row; when no row matches,
         * the result is null.
         */
        private fun queryByIdInConnection(
            _sql: String, id: String, connection: SQLiteConnection
        ): AccountEntity? {
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                // SQLite placeholder indexes start at 1, not 0.
                val _argIndex: Int = 1
                // The id is bound as text, so it compares against the text value stored by the
                // upsert's bindText at index 1.
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = w_2.D(_stmt, "id")
                val _columnIndexOfEmail: Int = w_2.D(_stmt, "email")
                val _columnIndexOfOwnerName: Int = w_2.D(_stmt, "ownerName")
                val _columnIndexOfBusinessName: Int = w_2.D(_stmt, "businessName")
                val _columnIndexOfPhone: Int = w_2.D(_stmt, "phone")
                val _columnIndexOfWebsite: Int = w_2.D(_stmt, "website")
                val _columnIndexOfStreet: Int = w_2.D(_stmt, "street")
                val _columnIndexOfCity: Int = w_2.D(_stmt, "city")
                val _columnIndexOfStateCode: Int = w_2.D(_stmt, "stateCode")
                val _columnIndexOfZip: Int = w_2.D(_stmt, "zip")
                val _columnIndexOfLogoUrl: Int = w_2.D(_stmt, "logoUrl")
                val _columnIndexOfCreatedAt: Int = w_2.D(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = w_2.D(_stmt, "updatedAt")
                val _columnIndexOfDeletedAt: Int = w_2.D(_stmt, "deletedAt")
                val _columnIndexOfLastModifiedByRole: Int = w_2.D(_stmt, "lastModifiedByRole")
                val _columnIndexOfLastModifiedByUserId: Int = w_2.D(_stmt, "lastModifiedByUserId")
                val _result: AccountEntity?
                if (_stmt.W()) {
                    val _tmpId: String
                    _tmpId = _stmt.L(_columnIndexOfId)
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.L(_columnIndexOfEmail)
                    }
                    val _tmpOwnerName: String?
                    if (_stmt.isNull(_columnIndexOfOwnerName)) {
                        _tmpOwnerName = null
                    } else {
                        _tmpOwnerName = _stmt.L(_columnIndexOfOwnerName)
                    }
                    val _tmpBusinessName: String?
                    if (_stmt.isNull(_columnIndexOfBusinessName)) {
                        _tmpBusinessName = null
                    } else {
                        _tmpBusinessName = _stmt.L(_columnIndexOfBusinessName)
                    }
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
                    val _tmpStreet: String?
                    if (_stmt.isNull(_columnIndexOfStreet)) {
                        _tmpStreet = null
                    } else {
                        _tmpStreet = _stmt.L(_columnIndexOfStreet)
                    }
                    val _tmpCity: String?
                    if (_stmt.isNull(_columnIndexOfCity)) {
                        _tmpCity = null
                    } else {
                        _tmpCity = _stmt.L(_columnIndexOfCity)
                    }
                    val _tmpStateCode: String?
                    if (_stmt.isNull(_columnIndexOfStateCode)) {
                        _tmpStateCode = null
                    } else {
                        _tmpStateCode = _stmt.L(_columnIndexOfStateCode)
                    }
                    val _tmpZip: String?
                    if (_stmt.isNull(_columnIndexOfZip)) {
                        _tmpZip = null
                    } else {
                        _tmpZip = _stmt.L(_columnIndexOfZip)
                    }
                    val _tmpLogoUrl: String?
                    if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                        _tmpLogoUrl = null
                    } else {
                        _tmpLogoUrl = _stmt.L(_columnIndexOfLogoUrl)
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
                    // Built from the same sixteen locals, in the same named form, as in the list
                    // query.
                    _result = AccountEntity(
                        id = _tmpId,
                        email = _tmpEmail,
                        ownerName = _tmpOwnerName,
                        businessName = _tmpBusinessName,
                        phone = _tmpPhone,
                        website = _tmpWebsite,
                        street = _tmpStreet,
                        city = _tmpCity,
                        stateCode = _tmpStateCode,
                        zip = _tmpZip,
                        logoUrl = _tmpLogoUrl,
                        createdAt = _tmpCreatedAt,
                        updatedAt = _tmpUpdatedAt,
                        deletedAt = _tmpDeletedAt,
                        lastModifiedByRole = _tmpLastModifiedByRole,
                        lastModifiedByUserId = _tmpLastModifiedByUserId
                    )
                } else {
                    // No matching active row leads here, and getById returns this null unchanged.
                    _result = null
                }
                return _result
            } finally {
                // Runs whether a row was found, none was found, or reading threw.
                _stmt.close()
            }
        }

        /**
         * Mirrors queryByIdInConnection. The two differ only in the SQL each caller passes and in
         * the value bound at index 1.
         */
        private fun queryByEmailInConnection(
            _sql: String, email: String, connection: SQLiteConnection
        ): AccountEntity? {
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                val _argIndex: Int = 1
                // email is a non-null parameter, so this method can never search for accounts
                // whose email is NULL.
                _stmt.bindText(_argIndex, email)
                val _columnIndexOfId: Int = w_2.D(_stmt, "id")
                val _columnIndexOfEmail: Int = w_2.D(_stmt, "email")
                val _columnIndexOfOwnerName: Int = w_2.D(_stmt, "ownerName")
                val _columnIndexOfBusinessName: Int = w_2.D(_stmt, "businessName")
                val _columnIndexOfPhone: Int = w_2.D(_stmt, "phone")
                val _columnIndexOfWebsite: Int = w_2.D(_stmt, "website")
                val _columnIndexOfStreet: Int = w_2.D(_stmt, "street")
                val _columnIndexOfCity: Int = w_2.D(_stmt, "city")
                val _columnIndexOfStateCode: Int = w_2.D(_stmt, "stateCode")
                val _columnIndexOfZip: Int = w_2.D(_stmt, "zip")
                val _columnIndexOfLogoUrl: Int = w_2.D(_stmt, "logoUrl")
                val _columnIndexOfCreatedAt: Int = w_2.D(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = w_2.D(_stmt, "updatedAt")
                val _columnIndexOfDeletedAt: Int = w_2.D(_stmt, "deletedAt")
                val _columnIndexOfLastModifiedByRole: Int = w_2.D(_stmt, "lastModifiedByRole")
                val _columnIndexOfLastModifiedByUserId: Int = w_2.D(_stmt, "lastModifiedByUserId")
                val _result: AccountEntity?
                if (_stmt.W()) {
                    val _tmpId: String
                    _tmpId = _stmt.L(_columnIndexOfId)
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.L(_columnIndexOfEmail)
                    }
                    val _tmpOwnerName: String?
                    if (_stmt.isNull(_columnIndexOfOwnerName)) {
                        _tmpOwnerName = null
                    } else {
                        _tmpOwnerName = _stmt.L(_columnIndexOfOwnerName)
                    }
                    val _tmpBusinessName: String?
                    if (_stmt.isNull(_columnIndexOfBusinessName)) {
                        _tmpBusinessName = null
                    } else {
                        _tmpBusinessName = _stmt.L(_columnIndexOfBusinessName)
                    }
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
                    val _tmpStreet: String?
                    if (_stmt.isNull(_columnIndexOfStreet)) {
                        _tmpStreet = null
                    } else {
                        _tmpStreet = _stmt.L(_columnIndexOfStreet)
                    }
                    val _tmpCity: String?
                    if (_stmt.isNull(_columnIndexOfCity)) {
                        _tmpCity = null
                    } else {
                        _tmpCity = _stmt.L(_columnIndexOfCity)
                    }
                    val _tmpStateCode: String?
                    if (_stmt.isNull(_columnIndexOfStateCode)) {
                        _tmpStateCode = null
                    } else {
                        _tmpStateCode = _stmt.L(_columnIndexOfStateCode)
                    }
                    val _tmpZip: String?
                    if (_stmt.isNull(_columnIndexOfZip)) {
                        _tmpZip = null
                    } else {
                        _tmpZip = _stmt.L(_columnIndexOfZip)
                    }
                    val _tmpLogoUrl: String?
                    if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                        _tmpLogoUrl = null
                    } else {
                        _tmpLogoUrl = _stmt.L(_columnIndexOfLogoUrl)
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
                    _result = AccountEntity(
                        id = _tmpId,
                        email = _tmpEmail,
                        ownerName = _tmpOwnerName,
                        businessName = _tmpBusinessName,
                        phone = _tmpPhone,
                        website = _tmpWebsite,
                        street = _tmpStreet,
                        city = _tmpCity,
                        stateCode = _tmpStateCode,
                        zip = _tmpZip,
                        logoUrl = _tmpLogoUrl,
                        createdAt = _tmpCreatedAt,
                        updatedAt = _tmpUpdatedAt,
                        deletedAt = _tmpDeletedAt,
                        lastModifiedByRole = _tmpLastModifiedByRole,
                        lastModifiedByUserId = _tmpLastModifiedByUserId
                    )
                } else {
                    // No active row with this exact email leads here, and getByEmail returns null.
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * There are no arguments to bind, because the SQL carries its own filter, order and limit.
         * The first row, if present, is the active account that sorts highest under the COALESCE
         * ordering.
         */
        private fun queryLatestActiveInConnection(
            _sql: String, connection: SQLiteConnection
        ): AccountEntity? {
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = w_2.D(_stmt, "id")
                val _columnIndexOfEmail: Int = w_2.D(_stmt, "email")
                val _columnIndexOfOwnerName: Int = w_2.D(_stmt, "ownerName")
                val _columnIndexOfBusinessName: Int = w_2.D(_stmt, "businessName")
                val _columnIndexOfPhone: Int = w_2.D(_stmt, "phone")
                val _columnIndexOfWebsite: Int = w_2.D(_stmt, "website")
                val _columnIndexOfStreet: Int = w_2.D(_stmt, "street")
                val _columnIndexOfCity: Int = w_2.D(_stmt, "city")
                val _columnIndexOfStateCode: Int = w_2.D(_stmt, "stateCode")
                val _columnIndexOfZip: Int = w_2.D(_stmt, "zip")
                val _columnIndexOfLogoUrl: Int = w_2.D(_stmt, "logoUrl")
                val _columnIndexOfCreatedAt: Int = w_2.D(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = w_2.D(_stmt, "updatedAt")
                val _columnIndexOfDeletedAt: Int = w_2.D(_stmt, "deletedAt")
                val _columnIndexOfLastModifiedByRole: Int = w_2.D(_stmt, "lastModifiedByRole")
                val _columnIndexOfLastModifiedByUserId: Int = w_2.D(_stmt, "lastModifiedByUserId")
                val _result: AccountEntity?
                if (_stmt.W()) {
                    val _tmpId: String
                    _tmpId = _stmt.L(_columnIndexOfId)
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.L(_columnIndexOfEmail)
                    }
                    val _tmpOwnerName: String?
                    if (_stmt.isNull(_columnIndexOfOwnerName)) {
                        _tmpOwnerName = null
                    } else {
                        _tmpOwnerName = _stmt.L(_columnIndexOfOwnerName)
                    }
                    val _tmpBusinessName: String?
                    if (_stmt.isNull(_columnIndexOfBusinessName)) {
                        _tmpBusinessName = null
                    } else {
                        _tmpBusinessName = _stmt.L(_columnIndexOfBusinessName)
                    }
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
                    val _tmpStreet: String?
                    if (_stmt.isNull(_columnIndexOfStreet)) {
                        _tmpStreet = null
                    } else {
                        _tmpStreet = _stmt.L(_columnIndexOfStreet)
                    }
                    val _tmpCity: String?
                    if (_stmt.isNull(_columnIndexOfCity)) {
                        _tmpCity = null
                    } else {
                        _tmpCity = _stmt.L(_columnIndexOfCity)
                    }
                    val _tmpStateCode: String?
                    if (_stmt.isNull(_columnIndexOfStateCode)) {
                        _tmpStateCode = null
                    } else {
                        _tmpStateCode = _stmt.L(_columnIndexOfStateCode)
                    }
                    val _tmpZip: String?
                    if (_stmt.isNull(_columnIndexOfZip)) {
                        _tmpZip = null
                    } else {
                        _tmpZip = _stmt.L(_columnIndexOfZip)
                    }
                    val _tmpLogoUrl: String?
                    if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                        _tmpLogoUrl = null
                    } else {
                        _tmpLogoUrl = _stmt.L(_columnIndexOfLogoUrl)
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
                    _result = AccountEntity(
                        id = _tmpId,
                        email = _tmpEmail,
                        ownerName = _tmpOwnerName,
                        businessName = _tmpBusinessName,
                        phone = _tmpPhone,
                        website = _tmpWebsite,
                        street = _tmpStreet,
                        city = _tmpCity,
                        stateCode = _tmpStateCode,
                        zip = _tmpZip,
                        logoUrl = _tmpLogoUrl,
                        createdAt = _tmpCreatedAt,
                        updatedAt = _tmpUpdatedAt,
                        deletedAt = _tmpDeletedAt,
                        lastModifiedByRole = _tmpLastModifiedByRole,
                        lastModifiedByUserId = _tmpLastModifiedByUserId
                    )
                } else {
                    // Reached only when no row has a NULL deletedAt, so an empty table and a table
                    // of deleted rows both give null.
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Binds three text values in the order their placeholders appear: deletedAt at 1 and
         * updatedAt at 2 in SET, then id at 3 in WHERE. softDelete passes whenIso for both of the
         * first two.
         */
        private fun markDeletedInConnection(
            _sql: String,
            deletedAt: String,
            updatedAt: String,
            id: String,
            connection: SQLiteConnection
        ) {
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                // _argIndex is reassigned before each bind so the numbers follow placeholder
                // order. A swap of deletedAt and updatedAt would go unnoticed as long as callers
                // pass the same value for both.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, deletedAt)
                _argIndex = 2
                _stmt.bindText(_argIndex, updatedAt)
                _argIndex = 3
                _stmt.bindText(_argIndex, id)
                // The value W returns is discarded, so softDelete gives its caller no count of
                // changed rows.
                _stmt.W()
            } finally {
                // The statement is closed even when a bind or the W call throws.
                _stmt.close()
            }
        }

        /**
         * listAllActive's and latestActive's reads as one-argument callbacks on an open connection
         * (the compiled SwitchLambda kinds 17 and 18).
         */
        @JvmStatic
        fun loadAccounts(connection: SQLiteConnection): List<AccountEntity> =
            queryAllActiveInConnection("\n        SELECT * FROM accounts\n        WHERE deletedAt IS NULL\n        ORDER BY businessName COLLATE NOCASE\n    ", connection)

        @JvmStatic
        fun loadAccount(connection: SQLiteConnection): AccountEntity? =
            queryLatestActiveInConnection("\n        SELECT * FROM accounts\n        WHERE deletedAt IS NULL\n        ORDER BY COALESCE(updatedAt, createdAt) DESC\n        LIMIT 1\n    ", connection)

        /**
         * The getter returns emptyList() on every read, so this class lists no d_2 values.
         */
        public val requiredConverters: List<d_2>
            get() = emptyList()
    }
}
