// Stand-in for a compiled no-argument effect body (obfuscated C.p_2) whose kind picks what it does:
// kind 6 puts a screen's title entry into the shell's title holder under the screen's key,
// replacing the entry that key put there before (so the newest screen's entry stays last); kind 10
// (a dropdown option's click) hands the option to the select callback and then closes the menu by
// setting its open state to false.
package C

import app.ui.screens.FormState
import app.ui.screens.ShellTitleSpec
import h4.l_2

class p_2 private constructor(private val first: Any, private val key: Any?, private val third: Any, private val kind: Int, @Suppress("UNUSED_PARAMETER") unused: Unit) : y4.a_2<Unit> {
    constructor(formState: FormState, key: Any, entry: ShellTitleSpec, kind: Int) : this(formState, key, entry, kind, Unit)

    constructor(onSelect: Function1<*, *>, option: Any?, menuOpen: c0.X<*>, kind: Int) : this(onSelect, option, menuOpen, kind, Unit)

    override fun invoke() {
        when (kind) {
            6 -> {
                val formState = first as FormState
                val entry = third as ShellTitleSpec
                @Suppress("UNCHECKED_CAST")
                val entries = formState.state as MutableList<l_2<Any, ShellTitleSpec>>
                val index = entries.indexOfFirst { it.pair.first === key }
                if (index >= 0) entries[index] = l_2(key!!, entry) else entries.add(l_2(key!!, entry))
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                (first as (Any?) -> Any?).invoke(key)
                @Suppress("UNCHECKED_CAST")
                (third as c0.X<Boolean>).value = false
            }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
