/*
 * The account permissions the bottom bar editor takes for its allowed buttons; the shell's
 * per-account holder under the name the editor uses.
 */
package screens

typealias ScreenType = data.BottomBarConfig
