/*
 * The recovery-key dialog's state as DeferredActionLauncher's kind 1 carries it. Nothing in the
 * first commit builds that kind or shows this state's fields.
 */
package app.backup.ui

class KeyDialogState
