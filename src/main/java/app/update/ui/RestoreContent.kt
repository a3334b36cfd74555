/*
 * Draws one of two restore-related pieces of Compose UI, chosen by which public constructor built
 * it. One is a button label that shows whether a restore is running. The other is a decimal-entry
 * text field labelled with the pending string. The same MutableState is cast to Boolean in one
 * mode and to String in the other, so the caller must pass a state of the matching type or the
 * cast fails during composition.
 */
package app.update.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * The public constructors differ only in argument order: (state, string) gives mode 1 and (string,
 * state) gives mode 0.
 */
class RestoreContent private constructor(
    private val mode: Int,
    private val restoreState: MutableState<*>,
    private val pendingRestore: String?,
) {

    // Text field shown as a list item
    constructor(restoreState: MutableState<*>, pendingRestore: String?) : this(1, restoreState, pendingRestore)

    // Label shown inside the restore button
    constructor(pendingRestore: String?, restoreState: MutableState<*>) : this(0, restoreState, pendingRestore)

    @Composable
    fun Content() {
        when (mode) {
            0 -> ButtonContent()
            else -> ItemContent()
        }
    }

    @Composable
    private fun ButtonContent() {
        val restoring = restoreState.value as Boolean
        // "Restoring..." appears only when the state is true and pendingRestore is null. A true
        // state with a non-null message still reads "Restore".
        Text(if (restoring && pendingRestore == null) "Restoring..." else "Restore")
    }

    @Composable
    private fun ItemContent() {
        @Suppress("UNCHECKED_CAST")
        val textState = restoreState as MutableState<String>
        // Each keystroke is written back into the shared state, which is where the caller reads
        // the typed text. A null pendingRestore gives an empty label.
        OutlinedTextField(
            value = textState.value,
            onValueChange = { textState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(pendingRestore.orEmpty()) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
        )
    }
}
