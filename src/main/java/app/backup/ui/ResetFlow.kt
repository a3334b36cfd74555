/*
 * The reset flow ResetAndLaunchAction starts (the reset screen's button, ScreenContent kind 1, with
 * the email it was given): it asks the server to mail a password-reset link to that address and
 * tells the outcome in a toast, the server's message when the request failed. Variants 1 and 2 run
 * the same request (nothing in the first commit shows where they part).
 */
package app.backup.ui

import android.content.Context
import android.widget.Toast
import app.auth.AuthRepository
import app.supabase.SupabaseHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ResetFlow(
    private val context: Context,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = try {
            AuthRepository(SupabaseHolder.client).requestPasswordReset(email)
            "A reset link was sent to ${email.trim()}."
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message ?: "The reset link could not be sent."
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
