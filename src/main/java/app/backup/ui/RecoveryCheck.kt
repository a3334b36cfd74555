/*
 * Looks up the backup recovery key kept on this phone for BackupLoader.loadInfo: the key goes into
 * the key state as the user writes it down (RecoveryKey.encoded), and a key file that can't be
 * decrypted leaves the key state empty and a reason in the error state.
 */
package app.backup.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.backup.RecoveryKey
import app.backup.RecoveryKeyStore
import java.io.IOException
import java.security.GeneralSecurityException

object RecoveryCheck {
    /** Fills [keyState] with the stored key (null when none is stored) and clears [errorState]. */
    fun run(context: Context, keyState: MutableState<String?>, errorState: MutableState<String?>) {
        val key = try {
            RecoveryKeyStore.read(context)
        } catch (e: GeneralSecurityException) {
            keyState.value = null
            errorState.value = "Your recovery key could not be read."
            return
        } catch (e: IOException) {
            keyState.value = null
            errorState.value = "Your recovery key could not be read."
            return
        }
        keyState.value = key?.let { RecoveryKey.encoded(it) }
        errorState.value = null
    }
}
