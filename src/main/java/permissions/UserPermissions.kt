/*
 * The account permissions the bottom bar's allowed-button lookup takes (AppUtils.allowedButtonIds);
 * the shell's per-account holder under the name AppUtils uses.
 */
package permissions

typealias UserPermissions = data.BottomBarConfig
