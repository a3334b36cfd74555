/*
 * The colour family the shell hands down to its screens (app.theme.BackupMode), under the name the
 * shell's files use.
 */
package app.compose

typealias ThemeColors = app.theme.BackupMode
