/*
 * The jobs BackupLauncher launches, one for each constructor:
 * - a restore of the picked backup (the Uri in uriState, put there by the file picker or a Drive
 *   fetch) with a key's bytes, the one kept on the phone or the typed one decoded, as the restore
 *   screen runs it (DatabaseRestore.restore): busy while it runs, a failure shown in errorState,
 *   onDone after a restore; kind 0 and 1 do the same work;
 * - a fetch of an archive from the Drive backup folder into the cache, whose Uri goes into
 *   uriState for that restore, then onDone; busy is already set by the launcher;
 * - a sign-in with an e-mail and password (the account a backup belongs to), then onDone; busy is
 *   already set by the launcher, a failure is shown in errorState.
 */
package app.update.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.backup.DatabaseRestore
import app.errors.describeError
import app.remote.RemoteItem
import app.remote.RemoteSource
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email

class BackgroundJob private constructor(
    private val mode: Int,
    private val onDone: () -> Unit,
    private val busy: MutableState<Any?>,
    private val outState: MutableState<Any?>,
    private val context: Context? = null,
    private val key: ByteArray? = null,
    private val uriState: MutableState<*>? = null,
    private val remote: RemoteSource? = null,
    private val localName: String? = null,
    private val item: RemoteItem? = null,
    private val auth: AuthRepository? = null,
    private val email: String? = null,
    private val password: String? = null,
) {
    constructor(
        context: Context,
        key: ByteArray,
        onDone: () -> Unit,
        busy: MutableState<Any?>,
        errorState: MutableState<Any?>,
        uriState: MutableState<*>,
        kind: Int,
    ) : this(RESTORE, onDone, busy, errorState, context = context, key = key, uriState = uriState)

    constructor(
        onDone: () -> Unit,
        remote: RemoteSource,
        localName: String,
        item: RemoteItem,
        busy: MutableState<Any?>,
        uriState: MutableState<Any?>,
    ) : this(FETCH, onDone, busy, uriState, remote = remote, localName = localName, item = item)

    constructor(
        auth: AuthRepository,
        email: String,
        password: String,
        onDone: () -> Unit,
        busy: MutableState<Any?>,
        errorState: MutableState<Any?>,
    ) : this(SIGN_IN, onDone, busy, errorState, auth = auth, email = email, password = password)

    suspend fun run() {
        when (mode) {
            RESTORE -> {
                // Nothing picked yet: nothing to restore.
                val uri = uriState!!.value as? Uri ?: return
                busy.value = true
                outState.value = null
                try {
                    DatabaseRestore.restore(context!!, uri, key!!)
                    onDone()
                } catch (e: Exception) {
                    outState.value = describeError(e)
                } finally {
                    busy.value = false
                }
            }
            FETCH -> try {
                outState.value = Uri.fromFile(remote!!.fetch(item!!, localName!!))
                onDone()
            } catch (e: Exception) {
                Log.w("BackgroundJob", "Could not fetch ${item!!.name}: ${describeError(e)}")
            } finally {
                busy.value = false
            }
            else -> try {
                auth!!.supabase.auth.signInWith(Email) {
                    this.email = this@BackgroundJob.email!!
                    this.password = this@BackgroundJob.password!!
                }
                onDone()
            } catch (e: Exception) {
                outState.value = describeError(e)
            } finally {
                busy.value = false
            }
        }
    }

    private companion object {
        const val RESTORE = 0
        const val FETCH = 1
        const val SIGN_IN = 2
    }
}
