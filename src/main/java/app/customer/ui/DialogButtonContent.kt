/*
 * Supplies the text inside dialog buttons. The two cancel variants draw the same plain text, and
 * the remove-address label uses the theme's error colour.
 */
package app.customer.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CancelButtonText() {
    Text("Cancel")
}

@Composable
internal fun RowScope.DialogCancelButtonText() {
    Text("Cancel")
}

@Composable
internal fun RowScope.RemoveAddressButtonText() {
    // The error colour marks removal as destructive.
    Text("Remove this address", color = MaterialTheme.colorScheme.error)
}
