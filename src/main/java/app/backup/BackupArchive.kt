/*
 * The encrypted backup archive (header, then the sealed zip), under the name the restore flow
 * reads it by: BackupFiles.
 */
package app.backup

typealias BackupArchive = BackupFiles
