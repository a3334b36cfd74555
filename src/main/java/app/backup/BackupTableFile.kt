/*
 * One exported table staged for a backup archive: the table's name and the plaintext file that
 * holds its rows. The archive writer stores the file under BackupManifest.tablePath(table).
 */
package app.backup

import java.io.File

class BackupTableFile(val table: String, val file: File)
