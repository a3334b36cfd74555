/*
 * The shared Compose state of the "sign in again" notice that SessionStatusCollector raises when a
 * session ends: visible shows it, message is its text (null keeps the screen's own wording).
 */
package app.sync

import androidx.compose.runtime.mutableStateOf

object PullUserProfilesContinuation {
    val message = mutableStateOf<String?>(null)
    val visible = mutableStateOf(false)
}
