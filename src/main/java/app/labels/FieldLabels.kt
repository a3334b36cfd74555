/*
 * Labels of the forms' text fields, as the composable content the fields take: emailLabel is the
 * reset-email field's (app.backup.ui.ScreenContent kind 5).
 */
package app.labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val email: @Composable () -> Unit = { Text("Email") }

object FieldLabels {
    @JvmField val emailLabel = k0.d_2(email, false, 1461394547)
}
