// Stand-in for Compose's TextAlign (obfuscated m1.k_2), made from its value: 1 Left, 2 Right,
// 3 Center, 4 Justify, 5 Start, 6 End.
package m1

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val a: Int) {
    val align: TextAlign
        get() = when (a) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}
