/*
 * The crash report files in filesDir/crash_reports: readAll gives each readable report with its
 * file, discard deletes one.
 */
package crash

import android.content.Context
import java.io.File

object CrashReportFiles {
    fun dir(context: Context): File = File(context.filesDir, "crash_reports")

    fun readAll(context: Context): List<Pair<File, CrashReport>> =
        dir(context).listFiles { file -> file.extension == "json" }.orEmpty().sortedBy { it.name }.mapNotNull { file ->
            runCatching { file to CrashReport.fromJson(file.readText()) }.getOrNull()
        }

    fun discard(file: File) {
        file.delete()
    }
}
