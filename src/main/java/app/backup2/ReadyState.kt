/*
 * Result of BackupStore.launchInstall when the package is ready but Android first needs the user's
 * one-time permission for this app to install packages, so the caller shows the install dialog.
 */
package app.backup2

data object ReadyState : InstallLaunch
