/*
 * The database key under the name DatabaseBackupManager uses. Its home is security.loadKey, the
 * same key AppDatabase opens the Room database with, so a snapshot opened here reads the same file.
 */
package app.security

import android.content.Context
import security.loadKey

object CoroutinesRoomUtil {
    /** The SQLCipher key of the app database. */
    fun getDatabaseKey(context: Context): ByteArray = loadKey(context)
}
