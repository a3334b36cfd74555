/*
 * The attached files staged for a backup archive, keyed by their sha256; the archive writer stores
 * each once under blobs/<sha256>.
 */
package app.blobs

import java.io.File

class BlobIndex(val files: Map<String, File>)
