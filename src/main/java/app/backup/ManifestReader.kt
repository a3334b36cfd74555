/*
 * Reads a decrypted archive's manifest for a restore, checked as verifying a backup checks it
 * (BackupExporter.verifyArchive: the format version, the header's backup id, each table's rows).
 */
package app.backup

import java.io.File

object ManifestReader {
    fun read(decrypted: File, header: BackupHeader): BackupManifest = BackupExporter.verifyArchive(decrypted, header)
}
