/*
 * The colour family (BackupMode) under the name the navigation graph uses.
 */
package app.theme

typealias ThemeFamily = BackupMode
