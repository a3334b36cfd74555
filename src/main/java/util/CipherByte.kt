/*
 * Recovery keys as typed: normalise drops the dashes and spaces and upper-cases the rest, the form
 * app.backup.RecoveryKey.decode reads.
 */
package util

object CipherByte {
    fun normalise(text: String): String = text.filter { it != '-' && !it.isWhitespace() }.uppercase()
}
