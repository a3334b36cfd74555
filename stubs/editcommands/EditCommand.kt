// Stand-in for Compose's text input EditCommand (renamed editcommands.EditCommand): the real type.
package editcommands

typealias EditCommand = androidx.compose.ui.text.input.EditCommand
