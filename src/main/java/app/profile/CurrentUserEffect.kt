/*
 * The account profile screen's effect bodies, by kind. Kind 1 puts the signed-in user's id into
 * holder once the session has settled (AuthRepository.currentUser), or null when no one is signed
 * in; the screen compares it with the account id and picks that user's profile.
 */
package app.profile

import app.auth.AuthRepository
import app.supabase.SupabaseHolder
import c0.X
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CurrentUserEffect(val holder: X<String?>, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> holder.value = AuthRepository(SupabaseHolder.client).currentUser()?.id
            else -> throw IllegalArgumentException("No effect for kind $kind")
        }
    }
}
