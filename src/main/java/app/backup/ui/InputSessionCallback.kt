/*
 * A text input session's edit-command callback (kind 5): applies a batch of edit commands to the
 * field's processor, hands the new value to the session held in sessionRef (skipped while it is
 * still null) and then to onValueChange. ActionHandler kind 5 is the same body; once ActionHandler
 * compiles, its caller points there.
 */
package app.backup.ui

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

class InputSessionCallback(
    private val processor: EditProcessor,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val sessionRef: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : (List<EditCommand>) -> Unit {
    override fun invoke(commands: List<EditCommand>) {
        val newValue = processor.apply(commands)
        (sessionRef.element as g1.D_2?)?.a(null, newValue)
        onValueChange(newValue)
    }
}
