/*
 * The backup recovery key kept on this phone. The key file (files/backup_recovery.key) holds one
 * byte of IV length, the IV and the key encrypted with AES/GCM under the keystore key
 * (AppContextHolder.secretKey). The marker file files/backup_recovery.confirmed holds the time the
 * user confirmed having written the key down. The writer is RecoveryKeyTask's mode 0 (a new key
 * goes to a temporary file renamed over the key file, so a failed write leaves the earlier key).
 */
package app.backup

import android.content.Context
import appcontext.AppContextHolder
import java.io.DataInputStream
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

object RecoveryKeyStore {
    private const val KEY_FILE = "backup_recovery.key"
    private const val CONFIRMED_FILE = "backup_recovery.confirmed"

    /** The stored key, or null when none is stored. Throws when the key file can't be decrypted. */
    fun read(context: Context): ByteArray? {
        val keyFile = File(context.filesDir, KEY_FILE)
        if (!keyFile.exists()) return null
        DataInputStream(keyFile.inputStream()).use { input ->
            val iv = ByteArray(input.read())
            input.readFully(iv)
            val ciphertext = input.readBytes()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, AppContextHolder.secretKey(), GCMParameterSpec(128, iv))
            return cipher.doFinal(ciphertext)
        }
    }

    /** Whether a key is stored and the user has confirmed writing it down. */
    fun isConfirmed(context: Context): Boolean =
        File(context.filesDir, CONFIRMED_FILE).exists() && File(context.filesDir, KEY_FILE).exists()
}
