// Stand-in for the Google Drive account of the Drive backup screen (Google sign-in and Drive are outside services, not rebuilt here): no Google account is ever signed in, so sign-in ends "not signed in" and a sync refuses.
package app.backup

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DriveAccount {
    private const val NOT_SIGNED_IN = "Not signed in to Google Drive"

    /** Whether this phone holds a backup recovery key: asks the key store, not Drive. */
    suspend fun hasRecoveryKey(context: Context): Boolean =
        withContext(Dispatchers.IO) { RecoveryKeyStore.read(context) != null }

    /** The Google sign-in screen's intent; here nothing answers it. */
    fun signInIntent(context: Context): Intent =
        Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms")

    /** Finishes a sign-in from its activity result; the text is what the screen shows after it. */
    suspend fun completeSignIn(context: Context, result: ActivityResult, status: MutableState<String>): String? =
        NOT_SIGNED_IN

    /** Backs the database up into the Drive folder [folderName]; with no account it refuses. */
    suspend fun syncNow(context: Context, folderName: String, autoBackup: Boolean): Outcome =
        throw IllegalStateException(NOT_SIGNED_IN)
}
