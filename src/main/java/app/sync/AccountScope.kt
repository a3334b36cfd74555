/*
 * Wraps the signed-in content so that everything under it can read the signed-in account id
 * through LocalAccountId.
 */
package app.sync

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.customer.ui.LocalAccountId

@Composable
fun AccountScope(accountId: String, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAccountId provides accountId, content = content)
}
