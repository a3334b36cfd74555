/*
 * Marks a text field as holding a secret (a recovery key), so accessibility services and autofill
 * treat its text as a password.
 */
package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics

fun Modifier.sensitiveInput(): Modifier = semantics { password() }
