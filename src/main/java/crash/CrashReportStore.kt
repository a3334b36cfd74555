/*
 * Saves a crash report as a new JSON file in filesDir/crash_reports, named by its time and id.
 */
package crash

import android.content.Context
import java.io.File

object CrashReportStore {
    fun save(context: Context, report: CrashReport): File {
        val dir = CrashReportFiles.dir(context).apply { mkdirs() }
        val file = File(dir, "${report.timestamp}-${report.id}-${System.nanoTime()}.json")
        file.writeText(report.toJson())
        return file
    }
}
