/*
 * The image copies the app leaves in its cache directory. StorageRepo.resolveToLocalFile copies a
 * picked image (a content:// URI) to upload_<millis>.<ext> there so it can be uploaded, and nothing
 * refers to such a copy once the save that made it is over, so each one left behind is an orphan.
 * MainActivity sweeps them off the main thread whenever it is created.
 */
package com.example.ellevel

import android.content.Context
import android.util.Log

object ImageCacheProvider {
    // Copies made since this time may still belong to a save in progress.
    private val startedAt = System.currentTimeMillis()

    /** Deletes the upload copies left in the cache directory by earlier runs of the app. */
    fun sweepOrphans(context: Context) {
        // listFiles gives null when the directory cannot be read; nothing is swept then.
        val copies = context.cacheDir.listFiles { file ->
            file.isFile && file.name.startsWith("upload_") && file.lastModified() < startedAt
        } ?: return
        var removed = 0
        for (file in copies) {
            if (file.delete()) removed++
        }
        if (removed > 0) Log.d("ImageCacheProvider", "Removed $removed orphaned image copies")
    }
}
