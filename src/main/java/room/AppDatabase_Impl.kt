/*
 * Implements the app's Room database for schema version 1, covering ten tables. Room calls
 * createOpenDelegate to get the hooks it runs when the SQLite file is opened. Those hooks create
 * every table and index on a fresh file, drop them on request, and check on each open that the
 * live schema matches the expected one. The same list of ten table names appears in
 * createAllTables, dropAllTables, createInvalidationTracker and clearAllTables, so adding or
 * renaming a table means editing every one of those places in step. The DAO accessors hand out one
 * instance per DAO, created lazily and bound to this database.
 */
package room

import migration.AccountMigrationDao
import migration.AccountMigrationDao_Impl
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import room.accounts.AccountDao
import room.accounts.AccountDao_Impl
import room.bottombar.BottomBarButtonDao
import room.bottombar.BottomBarButtonDao_Impl
import room.customer.CustomerDao
import room.customer.CustomerDao_Impl
import room.customer.CustomerLocationDao
import room.customer.CustomerLocationDao_Impl
import room.dashboard.DashboardButtonDao
import room.dashboard.DashboardButtonDao_Impl
import room.org.OrgProfileDao
import room.org.OrgProfileDao_Impl
import room.org.OrgRatesDao
import room.org.OrgRatesDao_Impl
import room.sync.SyncConflictDao
import room.sync.SyncConflictDao_Impl
import room.sync.SyncOutboxDao
import room.sync.SyncOutboxDao_Impl
import room.users.UserProfileDao
import room.users.UserProfileDao_Impl

/**
 * Concrete subclass that Room instantiates for AppDatabase. It holds no state of its own apart
 * from the lazily built DAOs, and it overrides the base class hooks that define the schema, the
 * change tracking and the converter requirements.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first access and then reused for the life of this database object.
   * Kotlin's default lazy is synchronized, so two threads asking at once still receive the same
   * instance. Every DAO receives this database, which gives it the connections and the
   * invalidation tracker set up below.
   */
  private val _accountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }

  private val _orgProfileDao: Lazy<OrgProfileDao> = lazy {
    OrgProfileDao_Impl(this)
  }

  private val _orgRatesDao: Lazy<OrgRatesDao> = lazy {
    OrgRatesDao_Impl(this)
  }

  private val _userProfileDao: Lazy<UserProfileDao> = lazy {
    UserProfileDao_Impl(this)
  }

  private val _customerDao: Lazy<CustomerDao> = lazy {
    CustomerDao_Impl(this)
  }

  private val _customerLocationDao: Lazy<CustomerLocationDao> = lazy {
    CustomerLocationDao_Impl(this)
  }

  private val _dashboardButtonDao: Lazy<DashboardButtonDao> = lazy {
    DashboardButtonDao_Impl(this)
  }

  private val _bottomBarButtonDao: Lazy<BottomBarButtonDao> = lazy {
    BottomBarButtonDao_Impl(this)
  }

  private val _syncOutboxDao: Lazy<SyncOutboxDao> = lazy {
    SyncOutboxDao_Impl(this)
  }

  private val _syncConflictDao: Lazy<SyncConflictDao> = lazy {
    SyncConflictDao_Impl(this)
  }

  /**
   * Built and cached the same way as the table DAOs above. None of the ten tables created in this
   * file carries its name.
   */
  private val _accountMigrationDao: Lazy<AccountMigrationDao> = lazy {
    AccountMigrationDao_Impl(this)
  }

  /**
   * Returns the object Room uses to open the file. Room reads the version and hashes passed to its
   * constructor, then calls createAllTables for a new file, onPreMigrate and onPostMigrate around
   * migrations, onValidateSchema after create or migrate, and onOpen every time.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The leading 1 is the schema version. The first string must be identical to the value
    // inserted into room_master_table at the end of createAllTables. On open, Room compares the
    // stored value with it to notice a schema that changed while the version number stayed the
    // same.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "1f33794ee8997c0fa9e1d537745b885b", "c5afe64072f2ad9c1129e94cc1f88e0d") {
      // Runs on an empty file. Every statement uses IF NOT EXISTS, so running it again over
      // existing tables changes nothing. Each index statement follows the CREATE TABLE it refers
      // to because SQLite rejects an index on a missing table. Every column named here must also
      // appear, with the same type, nullability and default, in onValidateSchema, or the first
      // open after creation fails validation.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every primary key in this schema is a single TEXT id, and timestamps are stored as TEXT.
        // Only id, createdAt and updatedAt are NOT NULL, so an accounts row can be saved with
        // every contact field empty.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`id` TEXT NOT NULL, `email` TEXT, `ownerName` TEXT, `businessName` TEXT, `phone` TEXT, `website` TEXT, `street` TEXT, `city` TEXT, `stateCode` TEXT, `zip` TEXT, `logoUrl` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT, `lastModifiedByRole` TEXT, `lastModifiedByUserId` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_accounts_email` ON `accounts` (`email`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_accounts_deletedAt` ON `accounts` (`deletedAt`)")
        // showEstimateBreakdown is INTEGER NOT NULL with no DEFAULT, so each insert has to supply
        // it, and so must any later migration that adds rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `org_profile` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `businessName` TEXT NOT NULL, `phone` TEXT, `website` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `logoUri` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT, `showEstimateBreakdown` INTEGER NOT NULL, `lastModifiedByRole` TEXT, `lastModifiedByUserId` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_org_profile_accountId` ON `org_profile` (`accountId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_org_profile_deletedAt` ON `org_profile` (`deletedAt`)")
        // Every rate and percentage column is REAL NOT NULL with no DEFAULT. Unlike the
        // neighbouring tables there is no deletedAt column, and the only index is on accountId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `org_rates` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `salesTaxPct` REAL NOT NULL, `materialMarkupPct` REAL NOT NULL, `materialWastePct` REAL NOT NULL, `mileageRate` REAL NOT NULL, `mileageUnit` TEXT NOT NULL, `defaultLaborRate` REAL NOT NULL, `billingIncrementMin` INTEGER NOT NULL, `depositAutoApply` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `lastModifiedByRole` TEXT, `lastModifiedByUserId` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_org_rates_accountId` ON `org_rates` (`accountId`)")
        // name, role and email are all NOT NULL here, while the matching contact columns in
        // accounts are nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `role` TEXT NOT NULL, `email` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT, `lastModifiedByRole` TEXT, `lastModifiedByUserId` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_profile_accountId` ON `user_profile` (`accountId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_profile_deletedAt` ON `user_profile` (`deletedAt`)")
        // customerType is the only NOT NULL field besides the id, accountId and timestamps. The
        // four single-column indexes created next are on name, updatedAt, archivedAt and
        // deletedAt; there is none on accountId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `street` TEXT, `city` TEXT, `stateCode` TEXT, `zip` TEXT, `notes` TEXT, `yearBuilt` INTEGER, `customerType` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `archivedAt` TEXT, `deletedAt` TEXT, `lastModifiedByRole` TEXT, `lastModifiedByUserId` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_customers_name` ON `customers` (`name`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_customers_updatedAt` ON `customers` (`updatedAt`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_customers_archivedAt` ON `customers` (`archivedAt`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_customers_deletedAt` ON `customers` (`deletedAt`)")
        // customerId links a location to a customer only by value; the table declares no foreign
        // key. position and isBilling are NOT NULL without defaults, so callers supply both.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customer_locations` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `label` TEXT, `street` TEXT, `city` TEXT, `stateCode` TEXT, `zip` TEXT, `notes` TEXT, `position` INTEGER NOT NULL, `isBilling` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT, `lastModifiedByRole` TEXT, `lastModifiedByUserId` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_locations_accountId` ON `customer_locations` (`accountId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_locations_customerId` ON `customer_locations` (`customerId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_locations_deletedAt` ON `customer_locations` (`deletedAt`)")
        // The page, col, row and size columns carry DEFAULTs, so an insert that omits them stores
        // 0, -1, -1 and the text 1x1. The DEFAULT text must match the strings given at 413-416
        // exactly.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_buttons` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `buttonId` TEXT NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `page` INTEGER NOT NULL DEFAULT 0, `col` INTEGER NOT NULL DEFAULT -1, `row` INTEGER NOT NULL DEFAULT -1, `size` TEXT NOT NULL DEFAULT '1x1', PRIMARY KEY(`id`))")
        // Unique on the pair: a second row with the same accountId and buttonId breaks the
        // constraint. The same buttonId under a different accountId is allowed.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dashboard_buttons_accountId_buttonId` ON `dashboard_buttons` (`accountId`, `buttonId`)")
        // Not unique, so two buttons of one account may share a position value. Leading with
        // accountId lets SQLite use it for lookups that fix the account alone or the account and
        // position together.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dashboard_buttons_accountId_position` ON `dashboard_buttons` (`accountId`, `position`)")
        // Same shape as dashboard_buttons without the grid columns and their defaults, with the
        // same two indexes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bottom_bar_buttons` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `buttonId` TEXT NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bottom_bar_buttons_accountId_buttonId` ON `bottom_bar_buttons` (`accountId`, `buttonId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_bottom_bar_buttons_accountId_position` ON `bottom_bar_buttons` (`accountId`, `position`)")
        // payloadJson, nextAttemptAt and lastError are the only nullable columns. attemptCount is
        // INTEGER NOT NULL without a default, so a new entry has to state its starting count.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_outbox` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `tableName` TEXT NOT NULL, `rowId` TEXT NOT NULL, `op` TEXT NOT NULL, `payloadJson` TEXT, `rowUpdatedAt` TEXT NOT NULL, `status` TEXT NOT NULL, `attemptCount` INTEGER NOT NULL, `nextAttemptAt` TEXT, `lastError` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // At most one outbox row per account, table and row. For example, a second entry for
        // account A, table customers, row 7 collides with the first, while the same row under
        // account B does not.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_outbox_accountId_tableName_rowId` ON `sync_outbox` (`accountId`, `tableName`, `rowId`)")
        // Column order matters for this composite index. SQLite can use it when a query fixes
        // accountId, or accountId and status, and can then range over or order by nextAttemptAt
        // within those.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_outbox_accountId_status_nextAttemptAt` ON `sync_outbox` (`accountId`, `status`, `nextAttemptAt`)")
        // localValue, remoteValue and both role columns are nullable, so a conflict row can record
        // a missing value on either side. resolution is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_conflicts` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `tableName` TEXT NOT NULL, `rowId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `localValue` TEXT, `remoteValue` TEXT, `localRole` TEXT, `remoteRole` TEXT, `resolution` TEXT NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_conflicts_accountId` ON `sync_conflicts` (`accountId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_conflicts_tableName_rowId` ON `sync_conflicts` (`tableName`, `rowId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_conflicts_resolution` ON `sync_conflicts` (`resolution`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_conflicts_createdAt` ON `sync_conflicts` (`createdAt`)")
        // The bookkeeping table Room reads on later opens. It is not part of the ten-table lists
        // used elsewhere in this file.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id means INSERT OR REPLACE always rewrites the same single row rather than
        // adding more. The stored text must stay equal to the first string at 84.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f33794ee8997c0fa9e1d537745b885b')")
      }

      // Drops the ten schema tables; their indexes go with them. room_master_table is left in
      // place. No table declares a foreign key, so the drop order has no effect on the result.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `accounts`")
        connection.execSQL("DROP TABLE IF EXISTS `org_profile`")
        connection.execSQL("DROP TABLE IF EXISTS `org_rates`")
        connection.execSQL("DROP TABLE IF EXISTS `user_profile`")
        connection.execSQL("DROP TABLE IF EXISTS `customers`")
        connection.execSQL("DROP TABLE IF EXISTS `customer_locations`")
        connection.execSQL("DROP TABLE IF EXISTS `dashboard_buttons`")
        connection.execSQL("DROP TABLE IF EXISTS `bottom_bar_buttons`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_outbox`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_conflicts`")
      }

      // No extra setup runs after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open. It prepares change tracking on this connection so the tracker built by
      // createInvalidationTracker can tell observers which of the listed tables were written.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Called before migrations run; the library routine removes full-text-search sync triggers.
      // No FTS tables exist here, which matches the empty shadow table map at 553.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      // No work is needed after migrations finish.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares each expected table with what SQLite actually holds, in the order accounts
      // through sync_conflicts. It returns at the first mismatch, so the message only names one
      // table and later tables go unchecked on that pass. If every table matches, the result is
      // valid with no message.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Each Column gives name, SQLite type, a not-null flag and the position in the primary
        // key, where 0 means not a key column. Here id is NOT NULL and is the first, and only, key
        // column, matching PRIMARY KEY(id) at 87. email is nullable and not a key. The map is
        // keyed by column name, so the order of the put calls does not affect the comparison.
        val _columnsAccounts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccounts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAccounts.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("ownerName", TableInfo.Column("ownerName", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("businessName", TableInfo.Column("businessName", "TEXT", false, 0,
            null, 1))
        _columnsAccounts.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("website", TableInfo.Column("website", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("street", TableInfo.Column("street", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("stateCode", TableInfo.Column("stateCode", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("zip", TableInfo.Column("zip", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("logoUrl", TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, 1))
        _columnsAccounts.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1))
        _columnsAccounts.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("lastModifiedByRole", TableInfo.Column("lastModifiedByRole", "TEXT",
            false, 0, null, 1))
        _columnsAccounts.put("lastModifiedByUserId", TableInfo.Column("lastModifiedByUserId",
            "TEXT", false, 0, null, 1))
        // The empty set means the expectation is no foreign keys. A live table that gained one
        // would no longer match.
        val _foreignKeysAccounts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccounts: MutableSet<TableInfo.Index> = mutableSetOf()
        // Arguments are the index name, a unique flag, the indexed columns, and a sort order per
        // column. false here matches the plain CREATE INDEX at 88, and each orders list must be as
        // long as its columns list.
        _indicesAccounts.add(TableInfo.Index("index_accounts_email", false, listOf("email"),
            listOf("ASC")))
        _indicesAccounts.add(TableInfo.Index("index_accounts_deletedAt", false, listOf("deletedAt"),
            listOf("ASC")))
        val _infoAccounts: TableInfo = TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts,
            _indicesAccounts)
        // Reads the live table's columns, foreign keys and indexes from SQLite on this connection,
        // giving the same structure as the expected value built above.
        val _existingAccounts: TableInfo = TableInfo.read(connection, "accounts")
        // Value comparison of the whole description. A single differing nullability flag, type
        // name, default text or index makes the table fail.
        if (!_infoAccounts.equals(_existingAccounts)) {
          // The false result carries a readable message naming the table and entity class,
          // followed by the expected and found descriptions. Room reports that message when it
          // rejects the open.
          return ValidationResult(false,
              """
              |accounts(room.accounts.AccountEntity).
              | Expected:
              |""".trimMargin() + _infoAccounts + """

              | Found:
              |""".trimMargin() + _existingAccounts)
        }
        // org_profile check: businessName is expected NOT NULL here, unlike in accounts, and
        // showEstimateBreakdown is expected as INTEGER NOT NULL.
        val _columnsOrgProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOrgProfile.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsOrgProfile.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, 1))
        _columnsOrgProfile.put("businessName", TableInfo.Column("businessName", "TEXT", true, 0,
            null, 1))
        _columnsOrgProfile.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, 1))
        _columnsOrgProfile.put("website", TableInfo.Column("website", "TEXT", false, 0, null, 1))
        _columnsOrgProfile.put("address1", TableInfo.Column("address1", "TEXT", false, 0, null, 1))
        _columnsOrgProfile.put("address2", TableInfo.Column("address2", "TEXT", false, 0, null, 1))
        _columnsOrgProfile.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsOrgProfile.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
        _columnsOrgProfile.put("zip", TableInfo.Column("zip", "TEXT", false, 0, null, 1))
        _columnsOrgProfile.put("logoUri", TableInfo.Column("logoUri", "TEXT", false, 0, null, 1))
        _columnsOrgProfile.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, 1))
        _columnsOrgProfile.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1))
        _columnsOrgProfile.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null,
            1))
        _columnsOrgProfile.put("showEstimateBreakdown", TableInfo.Column("showEstimateBreakdown",
            "INTEGER", true, 0, null, 1))
        _columnsOrgProfile.put("lastModifiedByRole", TableInfo.Column("lastModifiedByRole", "TEXT",
            false, 0, null, 1))
        _columnsOrgProfile.put("lastModifiedByUserId", TableInfo.Column("lastModifiedByUserId",
            "TEXT", false, 0, null, 1))
        val _foreignKeysOrgProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOrgProfile: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesOrgProfile.add(TableInfo.Index("index_org_profile_accountId", false, listOf("accountId"),
            listOf("ASC")))
        _indicesOrgProfile.add(TableInfo.Index("index_org_profile_deletedAt", false, listOf("deletedAt"),
            listOf("ASC")))
        val _infoOrgProfile: TableInfo = TableInfo("org_profile", _columnsOrgProfile,
            _foreignKeysOrgProfile, _indicesOrgProfile)
        val _existingOrgProfile: TableInfo = TableInfo.read(connection, "org_profile")
        if (!_infoOrgProfile.equals(_existingOrgProfile)) {
          return ValidationResult(false,
              """
              |org_profile(room.org.OrgProfileEntity).
              | Expected:
              |""".trimMargin() + _infoOrgProfile + """

              | Found:
              |""".trimMargin() + _existingOrgProfile)
        }
        // org_rates check: the REAL columns must be NOT NULL REAL in the live table too. A column
        // declared with a different type name, for example NUMERIC, would fail the comparison.
        val _columnsOrgRates: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOrgRates.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsOrgRates.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, 1))
        _columnsOrgRates.put("salesTaxPct", TableInfo.Column("salesTaxPct", "REAL", true, 0, null,
            1))
        _columnsOrgRates.put("materialMarkupPct", TableInfo.Column("materialMarkupPct", "REAL", true,
            0, null, 1))
        _columnsOrgRates.put("materialWastePct", TableInfo.Column("materialWastePct", "REAL", true,
            0, null, 1))
        _columnsOrgRates.put("mileageRate", TableInfo.Column("mileageRate", "REAL", true, 0, null,
            1))
        _columnsOrgRates.put("mileageUnit", TableInfo.Column("mileageUnit", "TEXT", true, 0, null, 1))
        _columnsOrgRates.put("defaultLaborRate", TableInfo.Column("defaultLaborRate", "REAL", true, 0,
            null, 1))
        _columnsOrgRates.put("billingIncrementMin", TableInfo.Column("billingIncrementMin",
            "INTEGER", true, 0, null, 1))
        _columnsOrgRates.put("depositAutoApply", TableInfo.Column("depositAutoApply", "INTEGER", true,
            0, null, 1))
        _columnsOrgRates.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, 1))
        _columnsOrgRates.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1))
        _columnsOrgRates.put("lastModifiedByRole", TableInfo.Column("lastModifiedByRole", "TEXT",
            false, 0, null, 1))
        _columnsOrgRates.put("lastModifiedByUserId", TableInfo.Column("lastModifiedByUserId", "TEXT",
            false, 0, null, 1))
        val _foreignKeysOrgRates: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOrgRates: MutableSet<TableInfo.Index> = mutableSetOf()
        // The single accountId index; the table has no deletedAt index to expect.
        _indicesOrgRates.add(TableInfo.Index("index_org_rates_accountId", false, listOf("accountId"),
            listOf("ASC")))
        val _infoOrgRates: TableInfo = TableInfo("org_rates", _columnsOrgRates, _foreignKeysOrgRates,
            _indicesOrgRates)
        val _existingOrgRates: TableInfo = TableInfo.read(connection, "org_rates")
        if (!_infoOrgRates.equals(_existingOrgRates)) {
          return ValidationResult(false,
              """
              |org_rates(room.org.OrgRatesEntity).
              | Expected:
              |""".trimMargin() + _infoOrgRates + """

              | Found:
              |""".trimMargin() + _existingOrgRates)
        }
        // user_profile check: name, role and email are expected NOT NULL, matching 95.
        val _columnsUserProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserProfile.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsUserProfile.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, 1))
        _columnsUserProfile.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsUserProfile.put("role", TableInfo.Column("role", "TEXT", true, 0, null, 1))
        _columnsUserProfile.put("email", TableInfo.Column("email", "TEXT", true, 0, null, 1))
        _columnsUserProfile.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, 1))
        _columnsUserProfile.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1))
        _columnsUserProfile.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null,
            1))
        _columnsUserProfile.put("lastModifiedByRole", TableInfo.Column("lastModifiedByRole", "TEXT",
            false, 0, null, 1))
        _columnsUserProfile.put("lastModifiedByUserId", TableInfo.Column("lastModifiedByUserId",
            "TEXT", false, 0, null, 1))
        val _foreignKeysUserProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserProfile: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesUserProfile.add(TableInfo.Index("index_user_profile_accountId", false,
            listOf("accountId"), listOf("ASC")))
        _indicesUserProfile.add(TableInfo.Index("index_user_profile_deletedAt", false,
            listOf("deletedAt"), listOf("ASC")))
        val _infoUserProfile: TableInfo = TableInfo("user_profile", _columnsUserProfile,
            _foreignKeysUserProfile, _indicesUserProfile)
        val _existingUserProfile: TableInfo = TableInfo.read(connection, "user_profile")
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return ValidationResult(false,
              """
              |user_profile(room.users.UserProfileEntity).
              | Expected:
              |""".trimMargin() + _infoUserProfile + """

              | Found:
              |""".trimMargin() + _existingUserProfile)
        }
        // customers check: yearBuilt is expected as nullable INTEGER and customerType as TEXT NOT
        // NULL.
        val _columnsCustomers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCustomers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCustomers.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, 1))
        _columnsCustomers.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsCustomers.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsCustomers.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, 1))
        _columnsCustomers.put("street", TableInfo.Column("street", "TEXT", false, 0, null, 1))
        _columnsCustomers.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsCustomers.put("stateCode", TableInfo.Column("stateCode", "TEXT", false, 0, null, 1))
        _columnsCustomers.put("zip", TableInfo.Column("zip", "TEXT", false, 0, null, 1))
        _columnsCustomers.put("notes", TableInfo.Column("notes", "TEXT", false, 0, null, 1))
        _columnsCustomers.put("yearBuilt", TableInfo.Column("yearBuilt", "INTEGER", false, 0, null,
            1))
        _columnsCustomers.put("customerType", TableInfo.Column("customerType", "TEXT", true, 0, null,
            1))
        _columnsCustomers.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, 1))
        _columnsCustomers.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1))
        _columnsCustomers.put("archivedAt", TableInfo.Column("archivedAt", "TEXT", false, 0, null,
            1))
        _columnsCustomers.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1))
        _columnsCustomers.put("lastModifiedByRole", TableInfo.Column("lastModifiedByRole", "TEXT",
            false, 0, null, 1))
        _columnsCustomers.put("lastModifiedByUserId", TableInfo.Column("lastModifiedByUserId", "TEXT",
            false, 0, null, 1))
        val _foreignKeysCustomers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCustomers: MutableSet<TableInfo.Index> = mutableSetOf()
        // Four non-unique single-column indexes, in step with the CREATE INDEX statements at
        // 99-102.
        _indicesCustomers.add(TableInfo.Index("index_customers_name", false, listOf("name"),
            listOf("ASC")))
        _indicesCustomers.add(TableInfo.Index("index_customers_updatedAt", false, listOf("updatedAt"),
            listOf("ASC")))
        _indicesCustomers.add(TableInfo.Index("index_customers_archivedAt", false,
            listOf("archivedAt"), listOf("ASC")))
        _indicesCustomers.add(TableInfo.Index("index_customers_deletedAt", false,
            listOf("deletedAt"), listOf("ASC")))
        val _infoCustomers: TableInfo = TableInfo("customers", _columnsCustomers, _foreignKeysCustomers,
            _indicesCustomers)
        val _existingCustomers: TableInfo = TableInfo.read(connection, "customers")
        if (!_infoCustomers.equals(_existingCustomers)) {
          return ValidationResult(false,
              """
              |customers(room.customer.CustomerEntity).
              | Expected:
              |""".trimMargin() + _infoCustomers + """

              | Found:
              |""".trimMargin() + _existingCustomers)
        }
        // customer_locations check: accountId and customerId are both expected NOT NULL, and
        // position and isBilling are expected as INTEGER NOT NULL.
        val _columnsCustomerLocations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCustomerLocations.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCustomerLocations.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0,
            null, 1))
        _columnsCustomerLocations.put("customerId", TableInfo.Column("customerId", "TEXT", true, 0,
            null, 1))
        _columnsCustomerLocations.put("label", TableInfo.Column("label", "TEXT", false, 0, null, 1))
        _columnsCustomerLocations.put("street", TableInfo.Column("street", "TEXT", false, 0, null, 1))
        _columnsCustomerLocations.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsCustomerLocations.put("stateCode", TableInfo.Column("stateCode", "TEXT", false, 0,
            null, 1))
        _columnsCustomerLocations.put("zip", TableInfo.Column("zip", "TEXT", false, 0, null, 1))
        _columnsCustomerLocations.put("notes", TableInfo.Column("notes", "TEXT", false, 0, null, 1))
        _columnsCustomerLocations.put("position", TableInfo.Column("position", "INTEGER", true, 0,
            null, 1))
        _columnsCustomerLocations.put("isBilling", TableInfo.Column("isBilling", "INTEGER", true, 0,
            null, 1))
        _columnsCustomerLocations.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0,
            null, 1))
        _columnsCustomerLocations.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", true, 0,
            null, 1))
        _columnsCustomerLocations.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0,
            null, 1))
        _columnsCustomerLocations.put("lastModifiedByRole", TableInfo.Column("lastModifiedByRole",
            "TEXT", false, 0, null, 1))
        _columnsCustomerLocations.put("lastModifiedByUserId", TableInfo.Column("lastModifiedByUserId",
            "TEXT", false, 0, null, 1))
        val _foreignKeysCustomerLocations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCustomerLocations: MutableSet<TableInfo.Index> = mutableSetOf()
        // Three non-unique indexes, matching 104-106.
        _indicesCustomerLocations.add(TableInfo.Index("index_customer_locations_accountId", false,
            listOf("accountId"), listOf("ASC")))
        _indicesCustomerLocations.add(TableInfo.Index("index_customer_locations_customerId", false,
            listOf("customerId"), listOf("ASC")))
        _indicesCustomerLocations.add(TableInfo.Index("index_customer_locations_deletedAt", false,
            listOf("deletedAt"), listOf("ASC")))
        val _infoCustomerLocations: TableInfo = TableInfo("customer_locations",
            _columnsCustomerLocations, _foreignKeysCustomerLocations, _indicesCustomerLocations)
        val _existingCustomerLocations: TableInfo = TableInfo.read(connection, "customer_locations")
        if (!_infoCustomerLocations.equals(_existingCustomerLocations)) {
          return ValidationResult(false,
              """
              |customer_locations(room.customer.CustomerLocationEntity).
              | Expected:
              |""".trimMargin() + _infoCustomerLocations + """
              |
              | Found:
              |""".trimMargin() + _existingCustomerLocations)
        }
        // dashboard_buttons check, the only table whose columns carry expected defaults.
        val _columnsDashboardButtons: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDashboardButtons.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDashboardButtons.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0,
            null, 1))
        _columnsDashboardButtons.put("buttonId", TableInfo.Column("buttonId", "TEXT", true, 0, null,
            1))
        _columnsDashboardButtons.put("position", TableInfo.Column("position", "INTEGER", true, 0,
            null, 1))
        _columnsDashboardButtons.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null,
            1))
        // The fifth argument is the column's DEFAULT as SQL text, compared as text with what
        // SQLite reports. The text "0" here matches DEFAULT 0 at 107, and the text "-1" on the
        // next two lines matches DEFAULT -1.
        _columnsDashboardButtons.put("page", TableInfo.Column("page", "INTEGER", true, 0, "0", 1))
        _columnsDashboardButtons.put("col", TableInfo.Column("col", "INTEGER", true, 0, "-1", 1))
        _columnsDashboardButtons.put("row", TableInfo.Column("row", "INTEGER", true, 0, "-1", 1))
        // The quotes belong to the expected text. Written as 1x1 without the single quotes, it
        // would no longer equal the default SQLite reports for DEFAULT '1x1', and validation would
        // fail.
        _columnsDashboardButtons.put("size", TableInfo.Column("size", "TEXT", true, 0, "'1x1'", 1))
        val _foreignKeysDashboardButtons: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDashboardButtons: MutableSet<TableInfo.Index> = mutableSetOf()
        // true marks the unique index created at 108. If that flag differed from the live index,
        // the table would be treated as a mismatch.
        _indicesDashboardButtons.add(TableInfo.Index("index_dashboard_buttons_accountId_buttonId",
            true, listOf("accountId", "buttonId"), listOf("ASC", "ASC")))
        _indicesDashboardButtons.add(TableInfo.Index("index_dashboard_buttons_accountId_position",
            false, listOf("accountId", "position"), listOf("ASC", "ASC")))
        val _infoDashboardButtons: TableInfo = TableInfo("dashboard_buttons",
            _columnsDashboardButtons, _foreignKeysDashboardButtons, _indicesDashboardButtons)
        val _existingDashboardButtons: TableInfo = TableInfo.read(connection, "dashboard_buttons")
        if (!_infoDashboardButtons.equals(_existingDashboardButtons)) {
          return ValidationResult(false,
              """
              |dashboard_buttons(room.dashboard.DashboardButtonEntity).
              | Expected:
              |""".trimMargin() + _infoDashboardButtons + """
              |
              | Found:
              |""".trimMargin() + _existingDashboardButtons)
        }
        // bottom_bar_buttons check: the five columns carry no defaults, and there is the same
        // unique and non-unique index pair as dashboard_buttons.
        val _columnsBottomBarButtons: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBottomBarButtons.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsBottomBarButtons.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0,
            null, 1))
        _columnsBottomBarButtons.put("buttonId", TableInfo.Column("buttonId", "TEXT", true, 0, null,
            1))
        _columnsBottomBarButtons.put("position", TableInfo.Column("position", "INTEGER", true, 0,
            null, 1))
        _columnsBottomBarButtons.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null,
            1))
        val _foreignKeysBottomBarButtons: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBottomBarButtons: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesBottomBarButtons.add(TableInfo.Index("index_bottom_bar_buttons_accountId_buttonId",
            true, listOf("accountId", "buttonId"), listOf("ASC", "ASC")))
        _indicesBottomBarButtons.add(TableInfo.Index("index_bottom_bar_buttons_accountId_position",
            false, listOf("accountId", "position"), listOf("ASC", "ASC")))
        val _infoBottomBarButtons: TableInfo = TableInfo("bottom_bar_buttons",
            _columnsBottomBarButtons, _foreignKeysBottomBarButtons, _indicesBottomBarButtons)
        val _existingBottomBarButtons: TableInfo = TableInfo.read(connection, "bottom_bar_buttons")
        if (!_infoBottomBarButtons.equals(_existingBottomBarButtons)) {
          return ValidationResult(false,
              """
              |bottom_bar_buttons(room.bottombar.BottomBarButtonEntity).
              | Expected:
              |""".trimMargin() + _infoBottomBarButtons + """
              |
              | Found:
              |""".trimMargin() + _existingBottomBarButtons)
        }
        // sync_outbox check: only payloadJson, nextAttemptAt and lastError are expected nullable.
        val _columnsSyncOutbox: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSyncOutbox.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSyncOutbox.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, 1))
        _columnsSyncOutbox.put("tableName", TableInfo.Column("tableName", "TEXT", true, 0, null, 1))
        _columnsSyncOutbox.put("rowId", TableInfo.Column("rowId", "TEXT", true, 0, null, 1))
        _columnsSyncOutbox.put("op", TableInfo.Column("op", "TEXT", true, 0, null, 1))
        _columnsSyncOutbox.put("payloadJson", TableInfo.Column("payloadJson", "TEXT", false, 0, null,
            1))
        _columnsSyncOutbox.put("rowUpdatedAt", TableInfo.Column("rowUpdatedAt", "TEXT", true, 0,
            null, 1))
        _columnsSyncOutbox.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsSyncOutbox.put("attemptCount", TableInfo.Column("attemptCount", "INTEGER", true, 0,
            null, 1))
        _columnsSyncOutbox.put("nextAttemptAt", TableInfo.Column("nextAttemptAt", "TEXT", false, 0,
            null, 1))
        _columnsSyncOutbox.put("lastError", TableInfo.Column("lastError", "TEXT", false, 0, null, 1))
        _columnsSyncOutbox.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, 1))
        _columnsSyncOutbox.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1))
        val _foreignKeysSyncOutbox: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSyncOutbox: MutableSet<TableInfo.Index> = mutableSetOf()
        // Unique three-column index, listed in the same column order as at 114. A different column
        // order in the live index counts as a mismatch.
        _indicesSyncOutbox.add(TableInfo.Index("index_sync_outbox_accountId_tableName_rowId", true,
            listOf("accountId", "tableName", "rowId"), listOf("ASC", "ASC", "ASC")))
        // Non-unique three-column index, matching 115 column for column.
        _indicesSyncOutbox.add(TableInfo.Index("index_sync_outbox_accountId_status_nextAttemptAt",
            false, listOf("accountId", "status", "nextAttemptAt"), listOf("ASC", "ASC", "ASC")))
        val _infoSyncOutbox: TableInfo = TableInfo("sync_outbox", _columnsSyncOutbox,
            _foreignKeysSyncOutbox, _indicesSyncOutbox)
        val _existingSyncOutbox: TableInfo = TableInfo.read(connection, "sync_outbox")
        if (!_infoSyncOutbox.equals(_existingSyncOutbox)) {
          return ValidationResult(false,
              """
              |sync_outbox(room.sync.SyncOutboxEntry).
              | Expected:
              |""".trimMargin() + _infoSyncOutbox + """

              | Found:
              |""".trimMargin() + _existingSyncOutbox)
        }
        // sync_conflicts check: the last table compared. It is the only one without an updatedAt
        // column.
        val _columnsSyncConflicts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSyncConflicts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSyncConflicts.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null,
            1))
        _columnsSyncConflicts.put("tableName", TableInfo.Column("tableName", "TEXT", true, 0, null,
            1))
        _columnsSyncConflicts.put("rowId", TableInfo.Column("rowId", "TEXT", true, 0, null, 1))
        _columnsSyncConflicts.put("fieldName", TableInfo.Column("fieldName", "TEXT", true, 0, null,
            1))
        _columnsSyncConflicts.put("localValue", TableInfo.Column("localValue", "TEXT", false, 0,
            null, 1))
        _columnsSyncConflicts.put("remoteValue", TableInfo.Column("remoteValue", "TEXT", false, 0,
            null, 1))
        _columnsSyncConflicts.put("localRole", TableInfo.Column("localRole", "TEXT", false, 0, null,
            1))
        _columnsSyncConflicts.put("remoteRole", TableInfo.Column("remoteRole", "TEXT", false, 0, null,
            1))
        _columnsSyncConflicts.put("resolution", TableInfo.Column("resolution", "TEXT", true, 0, null,
            1))
        _columnsSyncConflicts.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null,
            1))
        val _foreignKeysSyncConflicts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSyncConflicts: MutableSet<TableInfo.Index> = mutableSetOf()
        // Four non-unique indexes, including the two-column index on tableName and rowId, all
        // matching 117-120.
        _indicesSyncConflicts.add(TableInfo.Index("index_sync_conflicts_accountId", false,
            listOf("accountId"), listOf("ASC")))
        _indicesSyncConflicts.add(TableInfo.Index("index_sync_conflicts_tableName_rowId", false,
            listOf("tableName", "rowId"), listOf("ASC", "ASC")))
        _indicesSyncConflicts.add(TableInfo.Index("index_sync_conflicts_resolution", false,
            listOf("resolution"), listOf("ASC")))
        _indicesSyncConflicts.add(TableInfo.Index("index_sync_conflicts_createdAt", false,
            listOf("createdAt"), listOf("ASC")))
        val _infoSyncConflicts: TableInfo = TableInfo("sync_conflicts", _columnsSyncConflicts,
            _foreignKeysSyncConflicts, _indicesSyncConflicts)
        val _existingSyncConflicts: TableInfo = TableInfo.read(connection, "sync_conflicts")
        if (!_infoSyncConflicts.equals(_existingSyncConflicts)) {
          return ValidationResult(false,
              """
              |sync_conflicts(room.sync.SyncConflictEntity).
              | Expected:
              |""".trimMargin() + _infoSyncConflicts + """

              | Found:
              |""".trimMargin() + _existingSyncConflicts)
        }
        // Reached only when all ten tables matched their expected descriptions.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that the DAOs use to learn when tables change. Only the ten names listed
   * are watched, so a table missing from this list never notifies observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because the schema has no FTS shadow tables and no views that depend on
    // other tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "accounts", "org_profile",
        "org_rates", "user_profile", "customers", "customer_locations", "dashboard_buttons",
        "bottom_bar_buttons", "sync_outbox", "sync_conflicts")
  }

  /**
   * Deletes every row from the ten tables but keeps the tables themselves. The leading false
   * corresponds to the schema having no foreign keys, so the base class has none to handle while
   * deleting.
   */
  public override fun clearAllTables() {
    super.performClear(false, "accounts", "org_profile", "org_rates", "user_profile", "customers",
        "customer_locations", "dashboard_buttons", "bottom_bar_buttons", "sync_outbox",
        "sync_conflicts")
  }

  /**
   * The set is empty, so the database can be built without supplying any AutoMigrationSpec.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Always returns an empty list: no automatic migrations are defined for this database.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the cached lazy value, so repeated calls give the same DAO object.
   */
  public override fun accountDao(): AccountDao = _accountDao.value

  public override fun orgProfileDao(): OrgProfileDao = _orgProfileDao.value

  public override fun orgRatesDao(): OrgRatesDao = _orgRatesDao.value

  public override fun userProfileDao(): UserProfileDao = _userProfileDao.value

  public override fun customerDao(): CustomerDao = _customerDao.value

  public override fun customerLocationDao(): CustomerLocationDao = _customerLocationDao.value

  public override fun dashboardButtonDao(): DashboardButtonDao = _dashboardButtonDao.value

  public override fun bottomBarButtonDao(): BottomBarButtonDao = _bottomBarButtonDao.value

  public override fun syncOutboxDao(): SyncOutboxDao = _syncOutboxDao.value

  public override fun syncConflictDao(): SyncConflictDao = _syncConflictDao.value

  public override fun accountMigrationDao(): AccountMigrationDao = _accountMigrationDao.value

  /**
   * Maps each DAO interface to the type converter classes its implementation declares it needs.
   * Room checks these against the converters supplied when the database is built, and building
   * fails if a required one is absent.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AccountDao::class, AccountDao_Impl.requiredConverters)
    _typeConvertersMap.put(OrgProfileDao::class, OrgProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrgRatesDao::class, OrgRatesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserProfileDao::class, UserProfileDao_Impl.requiredConverters)
    _typeConvertersMap.put(CustomerDao::class, CustomerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CustomerLocationDao::class, CustomerLocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DashboardButtonDao::class, DashboardButtonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BottomBarButtonDao::class, BottomBarButtonDao_Impl.requiredConverters)
    _typeConvertersMap.put(SyncOutboxDao::class, SyncOutboxDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncConflictDao::class, SyncConflictDao_Impl.requiredConverters)
    // Reads the same companion property as the lines above; the Companion qualifier is written out
    // explicitly only in this line.
    _typeConvertersMap.put(AccountMigrationDao::class, AccountMigrationDao_Impl.Companion.requiredConverters)
    return _typeConvertersMap
  }
}
