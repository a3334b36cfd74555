/*
 * A failure as the screens show it (BackupLauncher's decoding errors and its jobs): the app's
 * user message for it (errors.toUserMessage).
 */
package app.errors

import errors.toUserMessage

fun describeError(error: Throwable): String = error.toUserMessage()
