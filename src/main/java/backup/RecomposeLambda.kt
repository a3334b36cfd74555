/*
 * The body a compiled composable gives its recompose scope, by kind: kind 2 composes the title
 * registration (CodeEntryField.Content) again with the same title, its changed flags forced.
 */
package backup

import app.ui.screens.CodeEntryField

class RecomposeLambda(private val text: String, private val changed: Int, private val kind: Int) : y4.n_2<c0.q_2, Int, Unit> {
    override fun invoke(composer: c0.q_2, flags: Int) {
        when (kind) {
            2 -> CodeEntryField.Content(text, composer, changed or 1)
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
