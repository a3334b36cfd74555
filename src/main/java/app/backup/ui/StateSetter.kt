/*
 * Writes what it receives into state.value, with kind choosing the cast or the change made first.
 * Most kinds store the value as it is, some pass strings through formatInput or normalizeInput,
 * and some toggle the value or only ever set it to true. The else branch calls the function held
 * in state instead of replacing it.
 */
package app.backup.ui

import app.backup.BackupSelection
import app.input.normalizeInput
import app.text.formatInput
import java.util.Locale
import v0.a

/** Writes the value it receives into [state]; [kind] picks how the value is handled first. */
class StateSetter(val state: c0.X<Any?>, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> state.value = p1 as BackupSelection
            1, 3, 14 -> state.value = p1 as Boolean
            2 -> {
                val text = p1 as String
                // Only short codes are accepted, stored upper-case.
                if (text.length <= 4) {
                    // Longer text is dropped and state keeps its old value, so ab12 becomes AB12
                    // and abcde changes nothing.
                    state.value = text.uppercase(Locale.ROOT)
                }
            }
            4 -> state.value = p1 as n1.l_2
            5 -> {
                // A false result from a() leaves state as it was, so this kind never writes false.
                if ((p1 as v0.z_2).a()) {
                    state.value = true
                }
            }
            // p1 is ignored here, and the stored Boolean is flipped.
            6, 15 -> state.value = !(state.value as Boolean)
            7, 8, 13, 16, 17, 18, 19, 20, 21, 23, 24, 25, 26 -> state.value = p1 as String
            9, 10, 11, 12 -> state.value = formatInput(p1 as String)
            22 -> state.value = normalizeInput(p1 as String)
            27 -> {
                val list = p1 as List<*>
                if (state != null) {
                    state.value = list
                }
            }
            28 -> {
                val choice = p1 as S.h_2
                state.value = if (choice.c) choice.b else choice.a
            }
            else -> (state.value as (w0.b_2) -> Any?).invoke(p1 as w0.b_2)
        }
        return Unit
    }
}
