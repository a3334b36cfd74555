// Stand-in for Google sign-in (an outside service): any sign-in result signs in the one local account of this machine, kept in the "google_sign_in" preferences.
package drive

import android.content.Context
import android.content.Intent

object GoogleSignInClient {
    const val LOCAL_ACCOUNT = "drive.owner@example.com"

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE)

    fun signInIntent(): Intent =
        Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms")

    fun signIn(context: Context): String {
        prefs(context).edit().putString("account", LOCAL_ACCOUNT).commit()
        return LOCAL_ACCOUNT
    }

    fun signedInAccount(context: Context): String? = prefs(context).getString("account", null)
}
