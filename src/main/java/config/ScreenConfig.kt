/*
 * The account permissions the bottom bar slot (HomeScreenContent) takes; the shell's per-account
 * holder under the name HomeScreenContent uses.
 */
package config

typealias ScreenConfig = data.BottomBarConfig
