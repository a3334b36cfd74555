/*
 * The plain header of a backup archive as BackupFiles reads and writes it: the format version, the
 * 4-character backup id, the creation time in epoch milliseconds and the recovery key's 4-byte
 * fingerprint as lowercase hex.
 */
package app.backup

import android.content.Context
import android.net.Uri

/** What a backup file says about itself before it is decrypted. */
data class BackupHeader(
    val formatVersion: Int,
    val backupId: String,
    val createdAt: Long,
    val fingerprint: String,
) {
    /** The backup id, as the first-run restore screen shows it. */
    val id: String get() = backupId

    companion object {
        /** The header of the picked [uri] (DatabaseRestore.readHeader). Throws when it is not a backup. */
        suspend fun read(context: Context, uri: Uri): BackupHeader = DatabaseRestore.readHeader(context, uri)
    }
}
