// Stand-in for the Google Drive server (an outside service): each Drive folder is a directory under filesDir/google_drive on this machine; upload puts a file in, list and download read it back.
package drive

import android.content.Context
import java.io.File

object GoogleDriveServer {
    private fun folder(context: Context, name: String) = File(context.filesDir, "google_drive/$name")

    fun upload(context: Context, folderName: String, file: File): File =
        file.copyTo(File(folder(context, folderName).also { it.mkdirs() }, file.name), overwrite = true)

    fun list(context: Context, folderName: String): List<File> =
        folder(context, folderName).listFiles()?.sortedBy { it.lastModified() }.orEmpty()

    fun download(context: Context, folderName: String, fileName: String): File? =
        File(folder(context, folderName), fileName).takeIf { it.isFile }
}
