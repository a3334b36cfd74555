/*
 * Whether this phone is remembered for the signed-in account: an offline sign-in record is kept
 * (OfflineIdentityManager), so the account can be unlocked here without a connection.
 */
package app.backup

import android.content.Context
import app.auth.offline.OfflineIdentityManager

object RememberedDevicePrefs {
    @Suppress("UNUSED_PARAMETER")
    fun isDeviceRemembered(context: Context): Boolean = OfflineIdentityManager.getIdentity() != null
}
