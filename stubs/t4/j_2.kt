// Stand-in for Kotlin's file helpers (kotlin.io.FilesKt, obfuscated t4.j_2): Z is copyTo(target) with
// its defaults (no overwrite), handing on to the stdlib.
package t4

import java.io.File

object j_2 {
    /** copyTo: copies source to target (which must not exist yet) and returns target. */
    @JvmStatic
    fun Z(source: File, target: File): File = source.copyTo(target)
}
