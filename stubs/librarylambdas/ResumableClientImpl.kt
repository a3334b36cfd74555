// Stand-in for storage-kt's ResumableClientImpl (internal to the library) as the owner of its
// resume lambda: a(entry, options) sets a resumed upload's options from its cache entry.
package librarylambdas

import io.github.jan.supabase.storage.UploadOptionBuilder
import io.github.jan.supabase.storage.resumable.ResumableCacheEntry

object ResumableClientImpl {
    @JvmStatic
    fun a(entry: ResumableCacheEntry, options: UploadOptionBuilder): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("io.github.jan.supabase.storage.resumable.ResumableClientImpl"), "resumeUpload\$lambda\$5", entry, options)
}
