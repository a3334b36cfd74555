/*
 * The customer list's per-row actions for one account: call hands the customer's phone to the
 * dialer (AppUtils.dialPhone, which does nothing for a missing or digit-less number).
 */
package app.customer.actions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation.AppUtils

class CustomerActions(val accountId: String) {
    fun call(context: Context, phone: String?) {
        AppUtils.dialPhone(context, phone)
    }
}

/** One CustomerActions per account, kept while the caller stays composed. */
@Composable
fun rememberCustomerActions(accountId: String): CustomerActions = remember(accountId) { CustomerActions(accountId) }
