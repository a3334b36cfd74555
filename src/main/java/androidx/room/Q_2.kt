/*
 * A block run on an opened SQLCipher database whose kind picks what it does (compiled under the
 * name androidx.room.Q_2). Kind 10 is the check a pre-migration snapshot passes before it is
 * restored: SQLite's integrity check on the scratch copy must answer "ok"; any other answer, or a
 * database that did not open, gives false.
 */
package androidx.room

import net.zetetic.database.sqlcipher.SQLiteClosable
import net.zetetic.database.sqlcipher.SQLiteDatabase

class Q_2(private val kind: Int) : (SQLiteClosable?) -> Any? {
    override fun invoke(db: SQLiteClosable?): Any? {
        val database = db as? SQLiteDatabase ?: return false
        // Only kind 10 is built (StartupRestartCoroutine's snapshot restore).
        database.rawQuery("PRAGMA integrity_check", null).use { cursor ->
            return cursor.moveToFirst() && cursor.getString(0).equals("ok", ignoreCase = true)
        }
    }
}
