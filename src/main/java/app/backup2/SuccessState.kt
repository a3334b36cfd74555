/*
 * The download finished and its checksum matched; file is the package ready to install.
 */
package app.backup2

import java.io.File

data class SuccessState(@JvmField val file: File) : UpdateFailureState
