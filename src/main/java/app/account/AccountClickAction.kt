/*
 * The reset screen's account button onClick (app.backup.ui.ScreenContent kind 2, over the scope,
 * the email and sent states of the reset form and the context): it asks the server to mail a
 * password-reset link to the email's address; once the request went out it sets the sent flag, so
 * the form shows its confirmation, and a failed request's message is shown in a toast, as ResetFlow
 * does. Kind 1 is the only kind built.
 */
package app.account

import android.content.Context
import android.widget.Toast
import app.auth.AuthRepository
import app.supabase.SupabaseHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountClickAction(
    private val scope: CoroutineScope,
    private val state: c0.X<*>,
    private val otherState: c0.X<*>,
    private val context: Context,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val email = (state.value as String).trim()
        scope.launch {
            try {
                AuthRepository(SupabaseHolder.client).requestPasswordReset(email)
                (otherState as c0.X<Boolean>).value = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(context, e.message ?: "The reset link could not be sent.", Toast.LENGTH_LONG).show()
            }
        }
        return Unit
    }
}
