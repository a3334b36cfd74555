// Stand-in for a compiled one-argument lambda class (obfuscated A.f1_2) whose kind picks what it does:
// kind 7 is a lazy list's item key, a bottom bar button's buttonId; kind 21 is a DisposableEffect
// body that holds nothing and gives back the project's NoOpDisposable, so leaving releases nothing;
// kinds 24 to 29 build a text field's delete command from its prepared selection (T.P_2): the
// previous or next character, the previous or next word, back to the line's start or on to its end
// (null when there is nothing to delete).
package A

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import app.profile.NoOpDisposable
import room.bottombar.BottomBarButtonEntity

class f1_2(private val kind: Int) : y4.k_2<Any?, Any?> {
    override fun invoke(argument: Any?): Any? =
        when (kind) {
            7 -> (argument as BottomBarButtonEntity).buttonId
            21 -> {
                argument as DisposableEffectScope
                NoOpDisposable()
            }
            24 -> (argument as T.P_2).let { s -> s.precedingCharacter()?.let { DeleteSurroundingTextCommand(s.end - it, 0) } }
            25 -> (argument as T.P_2).let { s -> s.nextCharacter()?.let { DeleteSurroundingTextCommand(0, it - s.end) } }
            26 -> (argument as T.P_2).let { s -> s.e()?.let { DeleteSurroundingTextCommand(s.end - it, 0) } }
            27 -> (argument as T.P_2).let { s -> s.d()?.let { DeleteSurroundingTextCommand(0, it - s.end) } }
            28 -> (argument as T.P_2).let { s -> s.lineStart().let { DeleteSurroundingTextCommand(s.end - it, 0) } }
            29 -> (argument as T.P_2).let { s -> s.lineEnd().let { DeleteSurroundingTextCommand(0, it - s.end) } }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
