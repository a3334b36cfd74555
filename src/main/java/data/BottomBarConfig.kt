/*
 * What the signed-in shell knows about the account it shows, for deciding which buttons and screens
 * to offer: the account id. The shell builds one per account (app.permissions.rememberAccountPermissions)
 * and hands it to the bottom bar; every account is currently offered the same buttons
 * (AppUtils.allowedButtonIds does not consult it).
 */
package data

data class BottomBarConfig(val accountId: String)
