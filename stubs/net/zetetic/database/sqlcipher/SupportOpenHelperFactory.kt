// Stand-in for SQLCipher's net.zetetic.database.sqlcipher.SupportOpenHelperFactory. SQLCipher's native
// library cannot load on the JVM, so this hands on to the platform SQLite through androidx.sqlite's
// framework open-helper factory: the passphrase is accepted and NOT used, and the file is NOT encrypted.
package net.zetetic.database.sqlcipher

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportOpenHelperFactory(password: ByteArray) : SupportSQLiteOpenHelper.Factory {
    private val platform = FrameworkSQLiteOpenHelperFactory()

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        platform.create(configuration)
}
