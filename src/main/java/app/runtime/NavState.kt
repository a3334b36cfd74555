/*
 * The account permissions the bottom bar content takes; the shell's per-account holder under the
 * name BottomBarContent uses.
 */
package app.runtime

typealias NavState = data.BottomBarConfig
