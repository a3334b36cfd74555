package app.backup

import java.io.File

/** What BackupExporter.exportDatabase wrote: the sealed archive and its manifest. */
data class ExportResult(val file: File, val manifest: BackupManifest)
