// Stand-in for Compose's text input edit commands (obfuscated g1.*): the real types. g_2 is
// EditCommand, a_2 CommitTextCommand, w_2 SetComposingTextCommand, v_2 SetComposingRegionCommand,
// e_2 DeleteSurroundingTextCommand, f_2 DeleteSurroundingTextInCodePointsCommand, x_2
// SetSelectionCommand, i FinishComposingTextCommand and d_2 DeleteAllCommand; a_4 is a text
// command's annotated string, b its new cursor position, and h an annotated string's text.
package g1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand

typealias g_2 = androidx.compose.ui.text.input.EditCommand
typealias a_2 = CommitTextCommand
typealias w_2 = SetComposingTextCommand
typealias v_2 = androidx.compose.ui.text.input.SetComposingRegionCommand
typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
typealias f_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
typealias x_2 = androidx.compose.ui.text.input.SetSelectionCommand
typealias i = androidx.compose.ui.text.input.FinishComposingTextCommand
typealias d_2 = androidx.compose.ui.text.input.DeleteAllCommand

val CommitTextCommand.a_4: AnnotatedString get() = annotatedString

val CommitTextCommand.b: Int get() = newCursorPosition

val SetComposingTextCommand.a_4: AnnotatedString get() = annotatedString

val SetComposingTextCommand.b: Int get() = newCursorPosition

val AnnotatedString.h: String get() = text
