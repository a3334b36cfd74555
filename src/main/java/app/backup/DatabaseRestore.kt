/*
 * Restores a backup into a staging database beside the live one. If the import fails, the staging
 * files are closed and deleted and the live database is left alone. On success both databases are
 * closed, any earlier superseded copy is dropped, the live files are renamed to the superseded
 * names, and the staged files are renamed to the live names. Every helper works on the same name
 * plus the three suffixes in the database directory.
 */
package app.backup

import android.content.Context
import android.net.Uri
import android.util.Log
import app.backup.ui.contextTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import room.AppDatabase
import java.io.File
import java.io.IOException

/**
 * Restoring over a database that won't open.
 *
 * The backup is imported into a second database while the first is still in place, and only once the import has succeeded
 * is the first moved aside.
 */
object DatabaseRestore {

   /** Room's database file and its write-ahead log files, which move together with it. */
   val SUFFIXES = listOf("", "-wal", "-shm")
   private const val LIVE = "ellevel_room.db"
   /**
    * The staging name is the file AppDatabase.buildAt opens; promoteRestored later renames it to
    * LIVE.
    */
   private const val STAGING = "ellevel_restore.db"

   /** Where the previous database is kept after a restore, until the next clean launch. */
   private const val SUPERSEDED = "ellevel_room.db.superseded"

   /** Delete a staged restore database and its companion files. */
   fun deleteRestoreFiles(dir: File) {
      // Files that do not exist are simply not deleted, so this is safe to call with nothing
      // staged.
      SUFFIXES.forEach { File(dir, STAGING + it).delete() }
   }

   /** Drop a database that a restore has already replaced. */
   fun discardSuperseded(dir: File) {
      var any = false
      // any is set only when a file existed and was actually removed, so the log line appears only
      // when something was discarded.
      SUFFIXES.forEach { File(dir, SUPERSEDED + it).let { f -> if (f.exists() && f.delete()) any = true } }
      if (any) Log.i("RecoveryRestore", "Discarded the database replaced by a restore.")
   }

   /** Move a staged database into place. */
   fun promoteRestored(dir: File) {
      SUFFIXES.forEach { ext ->
         val staged = File(dir, STAGING + ext)
         // Missing companion files are skipped, for example when no -wal file exists after
         // closing; a rename that fails throws.
         if (staged.exists() && !staged.renameTo(File(dir, LIVE + ext))) throw java.io.IOException("Could not put the restored database in place")
      }
   }

   /** Build aside, import, park the old one, take the new one. Returns the result of the import. */
   suspend fun restore(context: Context, archive: File, recoveryKey: ByteArray): ImportResult {
      val dir = context.getDatabasePath(LIVE).parentFile ?: throw java.io.IOException("No database directory")
      // Clears leftovers from an earlier interrupted attempt so they are not opened as the staging
      // database.
      deleteRestoreFiles(dir)

      val fresh = AppDatabase.buildAt(context, STAGING)
      val result = try {
         withContext(Dispatchers.IO) {
            val n = BackupImporter(context, archive, recoveryKey, fresh).importInto(fresh, null)
            n
         }
      } catch (e: Throwable) {
         // A failure while closing is ignored so that the import's own exception is the one
         // rethrown.
         runCatching { fresh.close() }
         deleteRestoreFiles(dir)
         throw e
      }

      // Close both, then move the broken database aside rather than deleting it.
      fresh.close()
      AppDatabase.closeAndReset()

      // Every step is a rename: each live file is set aside before the staged one takes its name.
      discardSuperseded(dir)
      SUFFIXES.forEach { ext ->
         val live = File(dir, LIVE + ext)
         if (live.exists() && !live.renameTo(File(dir, SUPERSEDED + ext))) throw java.io.IOException("Could not set aside ${live.name}")
      }
      // Runs only after every live file has been set aside, so the live names are free.
      promoteRestored(dir)
      Log.i("RecoveryRestore", "Restored ${result.rowCount} rows over the broken database. The previous one is kept as $SUPERSEDED until the next clean launch.")
      return result
   }

   /** A picked backup is copied here before it is read, since BackupFiles reads files. */
   private const val PICKED = "restore_picked.bwbak"

   /** The recovery key kept on this phone. Throws when none is stored or it can't be read. */
   fun readStoredKey(context: Context): ByteArray =
      RecoveryKeyStore.read(context) ?: throw IOException("No recovery key is stored on this phone.")

   /** Copy the picked [uri] into the cache and read its header. Throws when it is not a backup. */
   suspend fun readHeader(context: Context, uri: Uri): BackupHeader = withContext(Dispatchers.IO) {
      BackupFiles.parseHeader(BackupFiles.readHeaderBytes(copyPicked(context, uri)))
   }

   /** Restore the picked [uri] with [recoveryKey]; the copy in the cache goes afterwards. */
   suspend fun restore(context: Context, uri: Uri, recoveryKey: ByteArray): ImportResult {
      val file = withContext(Dispatchers.IO) { copyPicked(context, uri) }
      try {
         return restore(context, file, recoveryKey)
      } finally {
         file.delete()
      }
   }

   /** Restore the picked [uri] with a recovery key as the user typed it (RecoveryKey.decode). */
   suspend fun restore(context: Context, uri: Uri, typedKey: String): ImportResult =
      restore(context, uri, RecoveryKey.decode(typedKey))

   /**
    * Put the database that the last restore replaced back in place, if it is still kept
    * (RecoveryRestoreTask's revert, contextTask kind 1).
    */
   suspend fun undoRestore(context: Context) = withContext(Dispatchers.IO) {
      contextTask(context, 1).invoke(this)
   }

   private fun copyPicked(context: Context, uri: Uri): File {
      val file = File(context.cacheDir, PICKED)
      val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Could not open the chosen file.")
      input.use { source -> file.outputStream().use { source.copyTo(it) } }
      return file
   }
}
