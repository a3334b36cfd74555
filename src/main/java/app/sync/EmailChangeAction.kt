/*
 * An auth link's pending action for the signed-in device, as the link dialog and its buttons pass
 * it on: EmailChangeConfirmation (shown as Confirm) is the link waiting for the user's answer.
 */
package app.sync

sealed class EmailChangeAction
