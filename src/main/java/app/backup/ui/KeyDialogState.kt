/*
 * The recovery-key dialog's state as DeferredActionLauncher's kind 1 carries it: what the screen
 * is doing with the key (RecoveryKeyUi's mode), app.runtime.KeyMode.
 */
package app.backup.ui

typealias KeyDialogState = app.runtime.KeyMode
