/*
 * Sends the person back to the sign-in screen after the session was lost: the sign-in-required
 * flag is raised and the app's launch activity is started again in a fresh task, so AuthGate starts
 * over, finds no session and shows login.
 */
package app.runtime

import android.content.Context
import android.content.Intent
import sync2.ForeignKeyGuard

fun returnToSignIn(context: Context) {
    ForeignKeyGuard.signInRequired.value = true
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        ?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
    if (intent != null) context.startActivity(intent)
}
