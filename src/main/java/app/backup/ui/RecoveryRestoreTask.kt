/*
 * Builds background jobs that need only a Context, and can put back the database that a restore
 * replaced. revert works in a fixed order: it checks for the superseded copy, closes the database
 * through AppDatabase.closeAndReset, deletes the current files for every suffix, and then renames
 * each superseded file into place.
 */
package app.backup.ui

import android.content.Context
import android.util.Log
import app.backup.DatabaseRestore
import app.status.readStatus
import app.util.readState
import app.work.BackgroundWork
import kotlinx.coroutines.CoroutineScope
import room.AppDatabase
import java.io.File
import java.io.IOException

/** Builds the background task selected by [kind]; every task only needs [context]. */
fun contextTask(context: Context, kind: Int): suspend CoroutineScope.() -> Any? = {
    when (kind) {
        0 -> readState(context)
        1 -> revert(context)
        2, 3 -> {
            BackgroundWork.start(context)
            // Unit is returned explicitly so that these branches yield a value like the others.
            Unit
        }
        else -> readStatus(context)
    }
}

/** Puts the database that a restore replaced back in place, if such a copy is kept. */
private fun revert(ctx: Context) {
    val databaseFile = ctx.getDatabasePath("ellevel_room.db")
    val databaseDirectory = databaseFile.parentFile ?: return
    val suffixes = DatabaseRestore.SUFFIXES
    val superseded = File(databaseDirectory, "ellevel_room.db.superseded")
    // Without the superseded file, nothing is closed or deleted.
    if (!superseded.exists()) return
    AppDatabase.closeAndReset()
    for (s in suffixes) File(databaseDirectory, "ellevel_room.db$s").delete()
    for (s in suffixes) {
        val file = File(databaseDirectory, "ellevel_room.db.superseded$s")
        if (!file.exists()) continue
        // A failed rename throws after the current files were already deleted, and any earlier
        // renames stay done.
        if (!file.renameTo(File(databaseDirectory, "ellevel_room.db$s"))) {
            throw IOException("Could not put the previous database back")
        }
    }
    Log.w("RecoveryRestore", "Reverted a restore. The database from before it is live again.")
}
