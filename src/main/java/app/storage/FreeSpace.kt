/*
 * Free space for a restore: checkFreeSpace tells whether the folder's volume has [needed] bytes
 * free (InsufficientStorage carries both counts), formatBytes words a count (app.util.formatBytes).
 */
package app.storage

import android.content.Context
import java.io.File

sealed interface StorageCheck

data object EnoughStorage : StorageCheck

data class InsufficientStorage(val needed: Long, val free: Long) : StorageCheck

fun checkFreeSpace(needed: Long, dir: File, @Suppress("UNUSED_PARAMETER") context: Context): StorageCheck {
    val free = dir.usableSpace
    return if (free >= needed) EnoughStorage else InsufficientStorage(needed, free)
}

fun formatBytes(bytes: Long): String = app.util.formatBytes(bytes)
