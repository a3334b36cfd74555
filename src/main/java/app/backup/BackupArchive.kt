/*
 * The encrypted backup archive (header, then the sealed zip), under the name the restore flow
 * reads it by. It hands on to BackupFiles; it is a class rather than an alias so that the Java
 * callers (ReadFileBytesAction) can see it.
 */
package app.backup

import java.io.File

object BackupArchive {
    @JvmStatic
    fun readHeader(archive: File): BackupHeader = BackupFiles.readHeader(archive)

    @JvmStatic
    fun decrypt(archive: File, out: File, recoveryKey: ByteArray) = BackupFiles.decrypt(archive, out, recoveryKey)
}
