// Stand-in for foundation's BasicTextKt (obfuscated I.X): l is measureWithTextRangeMeasureConstraints
// (private to foundation, reached through its synthetic accessor): each link child measured, as an
// h4.l_2 pair of its placeable and a provider of its boxed position (an n1.j_2), or null when the
// links are not measured.
package I

import androidx.compose.ui.unit.IntOffset

object X {
    private val measure = Class.forName("androidx.compose.foundation.text.BasicTextKt")
        .getMethod("access\$measureWithTextRangeMeasureConstraints", List::class.java, Function0::class.java)

    @JvmStatic
    fun l(measurables: List<*>, shouldMeasure: y4.a_2<*>): List<h4.l_2<Any?, y4.a_2<n1.j_2>?>>? {
        val measured = measure.invoke(null, measurables, { shouldMeasure.invoke() as Boolean }) as List<*>? ?: return null
        return measured.map {
            val pair = it as Pair<*, *>
            val position = pair.second as Function0<*>?
            h4.l_2(pair.first, position?.let { p -> object : y4.a_2<n1.j_2> {
                override fun invoke(): n1.j_2 {
                    val offset = p.invoke() as IntOffset
                    return n1.j_2((offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL))
                }
            } })
        }
    }
}
