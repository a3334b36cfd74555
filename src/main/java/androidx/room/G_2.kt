/*
 * A coroutine body whose kind picks what it does (compiled under the name androidx.room.G_2).
 * Kind 11 completes a confirmed auth link: the EmailChangeConfirmation's session is imported through
 * AuthLinkHandler.confirmLink, which signs the current account out first when the link replaces
 * it; its argument is the coroutine scope, which is not used. Kind 12 is an edit of the activity's
 * settings store (updateActivitySetting): it stores [index] as the activity's theme mode
 * (MainActivity.themeModeKey), the key AppContent reads the theme by. Kind 13 is the update
 * prompt's "later" (VersionCheckCoroutine, UpdateChecker.remindLater): an edit of the app's
 * preferences recording in UpdatePreferences the version put off, when, and its severity. The
 * continuation slot is not used.
 */
package androidx.room

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import app.backup2.UpdatePreferences
import app.sync.AuthLinkHandler
import app.sync.EmailChangeAction
import app.sync.EmailChangeConfirmation
import com.example.ellevel.MainActivity
import kotlin.coroutines.Continuation

class G_2 private constructor(
    private val first: Any,
    private val second: Any,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(context: Context, action: EmailChangeAction, completion: Continuation<Unit>?, kind: Int) :
        this(context, action, kind)

    constructor(activity: MainActivity, index: Int, completion: Continuation<Unit>?) : this(activity, index, 12)

    constructor(severity: String, versionCode: Int, completion: Continuation<Unit>?) : this(severity, versionCode, 13)

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            11 -> {
                AuthLinkHandler.confirmLink(first as Context, second as EmailChangeConfirmation)
            }
            13 -> {
                val prefs = arg as MutablePreferences
                prefs[UpdatePreferences.dismissedVersionCode] = second as Int
                prefs[UpdatePreferences.dismissedAtTs] = System.currentTimeMillis()
                prefs[UpdatePreferences.dismissedMaxUrgency] = first as String
            }
            else -> {
                (arg as MutablePreferences)[(first as MainActivity).themeModeKey] = second as Int
            }
        }
    }
}
