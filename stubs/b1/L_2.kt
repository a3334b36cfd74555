// Stand-in for Compose's TextLinkStyles (obfuscated b1.L_2): a is the link's style, b its focused,
// c its hovered and d its pressed style (null where it has none).
package b1

import androidx.compose.ui.text.TextLinkStyles

class L_2(styles: TextLinkStyles) {
    @JvmField val a: F_2? = styles.style?.let(::F_2)

    @JvmField val b: F_2? = styles.focusedStyle?.let(::F_2)

    @JvmField val c: F_2? = styles.hoveredStyle?.let(::F_2)

    @JvmField val d: F_2? = styles.pressedStyle?.let(::F_2)
}
