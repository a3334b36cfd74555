/*
 * The shell's per-account permissions holder, rebuilt only when the account changes.
 */
package app.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import data.BottomBarConfig

@Composable
fun rememberAccountPermissions(accountId: String): BottomBarConfig = remember(accountId) { BottomBarConfig(accountId) }
