/*
 * Declares the SQLCipher-encrypted Room database and its DAOs, and keeps one process-wide
 * instance. get() builds it lazily through buildAt, which loads the native library and key before
 * Room is configured.
 */
package room

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import migration.AccountMigrationDao
import migration.AccountMigrationEntity
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import room.accounts.AccountDao
import room.accounts.AccountEntity
import room.bottombar.BottomBarButtonDao
import room.bottombar.BottomBarButtonEntity
import room.customer.CustomerDao
import room.customer.CustomerEntity
import room.customer.CustomerLocationDao
import room.customer.CustomerLocationEntity
import room.dashboard.DashboardButtonDao
import room.dashboard.DashboardButtonEntity
import room.org.OrgProfileDao
import room.org.OrgProfileEntity
import room.org.OrgRatesDao
import room.org.OrgRatesEntity
import room.sync.SyncConflictDao
import room.sync.SyncConflictEntity
import room.sync.SyncOutboxDao
import room.sync.SyncOutboxEntry
import room.users.UserProfileDao
import room.users.UserProfileEntity
import security.loadKey

/**
 * Raising APP_DB_SCHEMA_VERSION requires matching Room migrations, and exportSchema asks Room to
 * export the schema for each version.
 */
@Database(
    entities = [
        AccountEntity::class,
        CustomerEntity::class,
        CustomerLocationEntity::class,
        UserProfileEntity::class,
        OrgProfileEntity::class,
        OrgRatesEntity::class,
        SyncOutboxEntry::class,
        SyncConflictEntity::class,
        AccountMigrationEntity::class,
        DashboardButtonEntity::class,
        BottomBarButtonEntity::class,
    ],
    version = room.APP_DB_SCHEMA_VERSION,
    exportSchema = true,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun accountDao(): AccountDao
    abstract fun customerDao(): CustomerDao
    abstract fun customerLocationDao(): CustomerLocationDao
    abstract fun userProfileDao(): UserProfileDao
    abstract fun orgProfileDao(): OrgProfileDao
    abstract fun orgRatesDao(): OrgRatesDao
    abstract fun syncOutboxDao(): SyncOutboxDao
    abstract fun syncConflictDao(): SyncConflictDao
    abstract fun accountMigrationDao(): AccountMigrationDao
    abstract fun dashboardButtonDao(): DashboardButtonDao
    abstract fun bottomBarButtonDao(): BottomBarButtonDao

    companion object {
        private const val PRODUCTION_DB = "ellevel_room.db"

        /**
         * Volatile lets a thread reading outside the lock see the instance published inside it.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun get(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildAt(context, PRODUCTION_DB).also { INSTANCE = it }
            }

        internal fun buildAt(context: Context, name: String): AppDatabase {
            // The application context keeps the database from holding a short-lived context.
            val appContext = context.applicationContext
            val passphrase = try {
                // Any Throwable from loading the library or from loadKey is logged and rethrown as
                // RuntimeException, so building never continues without a passphrase.
                System.loadLibrary("sqlcipher")
                loadKey(appContext)
            } catch (t: Throwable) {
                Log.e("AppDatabase", "SQLCipher setup failed: ${t.message}")
                throw RuntimeException("Cannot open encrypted DB without SQLCipher", t)
            }
            // With the passphrase given to SupportOpenHelperFactory, Room opens its connections
            // through SQLCipher.
            return Room.databaseBuilder(
                appContext, AppDatabase::class.java, name,
            )
                .openHelperFactory(SupportOpenHelperFactory(passphrase))
                .build()
        }

        /**
         * Close the cached instance and forget it, so its files can be moved and the next `get()`
         * builds a fresh one.
         */
        fun closeAndReset() {
            // This takes the same lock as get(), so a reset can't interleave with a build.
            synchronized(this) {
                INSTANCE?.close()
                INSTANCE = null
            }
        }
    }
}
