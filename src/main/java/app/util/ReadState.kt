/*
 * The restore state that contextTask's kind 0 reads: whether the database a restore replaced is
 * still kept beside the live one (DatabaseRestore's superseded copy), so that it can be put back.
 */
package app.util

import android.content.Context
import java.io.File

fun readState(context: Context): Boolean {
    val dir = context.getDatabasePath("ellevel_room.db").parentFile ?: return false
    return File(dir, "ellevel_room.db.superseded").exists()
}
