/*
 * The downloaded update APK, as TaskLambda's kind 2 checks it: the file the update download
 * writes (files/updates/update.apk, BackupStore's pending file), and whether its SHA-256 is the
 * expected one.
 */
package update

import android.content.Context
import java.io.File
import java.security.MessageDigest

object ApkDownloads {
    fun downloadedApk(context: Context): File? =
        File(File(context.filesDir, "updates"), "update.apk").takeIf { it.isFile }

    fun matchesSha256(file: File, expectedSha256: String): Boolean {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        return actual.equals(expectedSha256.trim(), ignoreCase = true)
    }
}
