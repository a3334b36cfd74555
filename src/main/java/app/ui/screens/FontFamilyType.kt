/*
 * Button contents in the typography's larger styles (TextStyles' headline, title and body
 * lambdas): headline is the session-expired row's button label, the others lay out the text they
 * are given in the title and body styles.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object FontFamilyType {
    /** The session-expired row's button: it signs in again. */
    @JvmField val headline: @Composable RowScope.() -> Unit = { Text("Sign in") }

    @JvmField val title: @Composable (String) -> Unit = { text -> Text(text, style = MaterialTheme.typography.titleMedium) }

    @JvmField val body: @Composable (String) -> Unit = { text -> Text(text, style = MaterialTheme.typography.bodyMedium) }
}
