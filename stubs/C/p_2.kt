// Stand-in for a compiled no-argument effect body (obfuscated C.p_2) whose kind picks what it does:
// kind 6 puts a screen's title entry into the shell's title holder under the screen's key,
// replacing the entry that key put there before (so the newest screen's entry stays last).
package C

import app.ui.screens.FormState
import app.ui.screens.TitleEntry
import h4.l_2

class p_2(private val formState: FormState, private val key: Any, private val entry: TitleEntry, private val kind: Int) : y4.a_2<Unit> {
    override fun invoke() {
        when (kind) {
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val entries = formState.state as MutableList<l_2<Any, TitleEntry>>
                val index = entries.indexOfFirst { it.pair.first === key }
                if (index >= 0) entries[index] = l_2(key, entry) else entries.add(l_2(key, entry))
            }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
