/*
 * What the activity hears once a sign-in has settled (signedInUserFlow's last step before the
 * caller): it is logged.
 */
package app.backup.ui

import logging.AppLogger
import com.example.ellevel.MainActivity

internal fun MainActivity.Companion.onSignedIn() {
    AppLogger.log("auth", "Signed in; background work scheduled")
}
