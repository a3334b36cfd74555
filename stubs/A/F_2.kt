// Stand-in for small inlined Kotlin and Compose helpers gathered under one obfuscated name (A.F_2):
// m puts a number between a prefix and a suffix (a string template),
// p joins five strings, r appends a number and a text to a builder and returns its text, h starts a
// path at a point (PathBuilder().moveTo), k is CompositionLocal.provides for a packed colour, and y
// sets a layout node's compound key hash (the body of Updater.set once the value has changed); z
// composes a layout node's content and closes the node (the end of an inlined Layout).
package A

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color
import c0.q_2

object F_2 {
    @JvmStatic
    fun m(number: Int, prefix: String, suffix: String): String = prefix + number + suffix

    @JvmStatic
    fun p(a: String, b: String, c: String, d: String, e: String): String = a + b + c + d + e

    /** local provides the colour packed in color. */
    @JvmStatic
    fun k(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())

    /** Remembers value and applies block with applied to the current node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(value: Int, composer: q_2, applied: Int, block: Function2<*, *, *>) {
        composer.real.updateRememberedValue(value)
        composer.real.apply(applied, block as (Any?, Int) -> Unit)
    }

    @JvmStatic
    fun r(builder: StringBuilder, number: Int, text: String): String = builder.append(number).append(text).toString()

    @JvmStatic
    fun h(x: Float, y: Float): D0.g_2 = D0.g_2(0, false).apply { n(x, y) }

    /** Composes content into the open layout node, then ends it (isNode: the group is a node). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun z(changed: Int, content: Function2<*, *, *>, composer: q_2, isNode: Boolean) {
        (content as (Any?, Any?) -> Any?).invoke(composer, changed)
        composer.p(isNode)
    }
}
