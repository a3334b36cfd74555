/*
 * The body of the "Needs you" card (owedCard): a line for the money owed and one for what is not
 * yet sent, each opening its list. No invoices are stored in this version of the app, so the
 * lines carry no amounts and format has nothing to format yet.
 */
package app.dashboard2

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import java.text.NumberFormat

@Composable
fun OwedSummary(format: NumberFormat, onOwed: () -> Unit, onUnsent: () -> Unit) {
    Row {
        TextButton(onClick = onOwed) { Text("Owed") }
        TextButton(onClick = onUnsent) { Text("Unsent") }
    }
}
