/*
 * The signed-in account id, provided around the signed-in content by AuthGate's AccountScope;
 * null outside it. Screens compare it with the account they show (CustomerScreen's admin check).
 */
package app.customer.ui

import androidx.compose.runtime.compositionLocalOf

val LocalAccountId = compositionLocalOf<String?> { null }
