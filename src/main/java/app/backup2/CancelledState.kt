/*
 * No download is running: none was started yet, or the last one was cancelled.
 */
package app.backup2

data object CancelledState : UpdateFailureState
