// Stand-in for Compose's EditProcessor (obfuscated G2.v_2): the real type; g, brought in by import, is apply.
package G2

typealias v_2 = androidx.compose.ui.text.input.EditProcessor

/** apply(editCommands): the new value after the commands. */
fun androidx.compose.ui.text.input.EditProcessor.g(commands: List<*>): androidx.compose.ui.text.input.TextFieldValue =
    apply(commands.map { it as androidx.compose.ui.text.input.EditCommand })
