/*
 * What the dashboard knows of the signed-in account: its id and the signed-in user's role (from
 * the session's app metadata, or the offline identity), against which tiles check whether they are
 * allowed.
 */
package account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.auth.AuthRepository
import app.supabase.SupabaseHolder

/** role is null when neither the session nor the offline identity names one. */
data class AccountInfo(val accountId: String, val role: String?)

/** The account's info, read once for each account. */
@Composable
fun rememberAccountInfo(accountId: String): AccountInfo =
    remember(accountId) { AccountInfo(accountId, AuthRepository(SupabaseHolder.client).getRole()) }
