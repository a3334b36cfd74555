/*
 * The backup recovery key kept on this phone. The key file (files/backup_recovery.key) holds one
 * byte of IV length, the IV and the key encrypted with AES/GCM under the keystore key
 * (AppContextHolder.secretKey). The marker file files/backup_recovery.confirmed holds the time the
 * user confirmed having written the key down. A new key is written to a temporary file and renamed
 * over the key file, so a failed write leaves the earlier key in place.
 */
package app.backup

import android.content.Context
import app.runtime.KeyMode
import appcontext.AppContextHolder
import java.io.DataInputStream
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timestamps.SyncTimestamps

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

    /**
     * Stores [key] when [mode] is GENERATE, then marks the key confirmed. Any other mode only marks
     * the stored key confirmed.
     */
    suspend fun save(context: Context, key: ByteArray, mode: KeyMode) = withContext(Dispatchers.IO) {
        if (mode == KeyMode.GENERATE) {
            val keyFile = File(context.filesDir, KEY_FILE)
            val tmp = File(keyFile.parentFile, keyFile.name + ".tmp")
            // Without an IV the cipher picks a fresh one, read back through cipher.iv.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, AppContextHolder.secretKey())
            val iv = cipher.iv
            val ciphertext = cipher.doFinal(key)
            tmp.outputStream().use { output ->
                output.write(iv.size)
                output.write(iv)
                output.write(ciphertext)
            }
            if (!tmp.renameTo(keyFile)) throw IllegalStateException("Could not store the recovery key")
        }
        File(context.filesDir, CONFIRMED_FILE).writeText(SyncTimestamps.now(), Charsets.UTF_8)
    }
}
