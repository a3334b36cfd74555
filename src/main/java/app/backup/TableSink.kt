/*
 * One exported table while a backup is written: its rows go into staging/tables/<name>.jsonl, one
 * JSON object a line, counted and hashed as they are written; finish closes the file and hands
 * back what the manifest records for it.
 */
package app.backup

import java.io.File
import java.security.MessageDigest

class TableSink(staging: File, val name: String) {
    private val file = File(staging, BackupManifest.tablePath(name)).also { it.parentFile?.mkdirs() }
    private val out = file.outputStream().buffered()
    private val digest = MessageDigest.getInstance("SHA-256")
    private var rows = 0

    fun write(line: String) {
        val bytes = (line + "\n").encodeToByteArray()
        out.write(bytes)
        digest.update(bytes)
        rows++
    }

    fun finish(): TableSnapshot {
        out.close()
        return TableSnapshot(name, rows, digest.digest().joinToString("") { "%02x".format(it) }, file)
    }
}

/** A finished table file of a backup: its name, row count, SHA-256 (hex) and the staged file. */
class TableSnapshot(val name: String, val rows: Int, val sha256: String, val file: File)
