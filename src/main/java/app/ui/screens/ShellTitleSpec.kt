/*
 * Pairs an optional title with an optional subtitle.
 */
package app.ui.screens

data class ShellTitleSpec(val title: String?, val subtitle: String?)
