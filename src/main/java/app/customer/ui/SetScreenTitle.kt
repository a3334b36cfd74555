/*
 * Registers the shown screen's title with the shell's title bar (CodeEntryField.Content, which
 * writes it into the shell's FormState while the screen is composed).
 */
package app.customer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.screens.CodeEntryField

@Composable
fun SetScreenTitle(title: String) {
    CodeEntryField.Content(title, c0.q_2.of(currentComposer), 0)
}
