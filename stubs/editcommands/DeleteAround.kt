// Stand-in for Compose's DeleteSurroundingTextCommand (renamed editcommands.DeleteAround): the real
// command (lengthBeforeCursor, lengthAfterCursor).
package editcommands

typealias DeleteAround = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
