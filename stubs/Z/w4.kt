// Stand-in for material3's Text (obfuscated Z.w4). The default mask follows a Text signature with
// eighteen parameters (text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily,
// letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
// onTextLayout, style): a set bit means that parameter takes its default, whatever was passed. The
// ninth value is a text decoration, or the text alignment (an m1.k_2) where the caller sets one.
// a is ProvideTextStyle: the content drawn with style as the current text style.
package Z

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import b1.N_2
import c0.q_2
import k0.d_2
import f1.s_2
import q0.r_2

object w4 {
    @JvmStatic
    fun b(
        text: String,
        modifier: r_2?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: s_2?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: N_2?,
        composer: q_2,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        fun isDefault(index: Int) = default and (1 shl index) != 0
        val textModifier = if (isDefault(1) || modifier == null) Modifier else modifier.modifier
        val textColor = if (isDefault(2)) Color.Unspecified else Color(color.toULong())
        val size = if (isDefault(4)) TextUnit.Unspecified else textUnit(fontSize)
        val spacing = if (isDefault(8)) TextUnit.Unspecified else textUnit(letterSpacing)
        val height = if (isDefault(11)) TextUnit.Unspecified else textUnit(lineHeight)
        val textOverflow =
            when {
                isDefault(12) -> TextOverflow.Clip
                overflow == 2 -> TextOverflow.Ellipsis
                overflow == 3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            }
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = textModifier,
                color = textColor,
                fontSize = size,
                fontStyle = if (isDefault(5)) null else fontStyle as FontStyle?,
                fontWeight = if (isDefault(6)) null else fontWeight?.weight,
                fontFamily = if (isDefault(7)) null else fontFamily as FontFamily?,
                letterSpacing = spacing,
                textDecoration = if (isDefault(9)) null else textDecoration as? TextDecoration,
                textAlign = if (isDefault(10)) TextAlign.Unspecified else (textDecoration as? m1.k_2)?.align ?: TextAlign.Unspecified,
                lineHeight = height,
                overflow = textOverflow,
                softWrap = if (isDefault(13)) true else softWrap,
                maxLines = if (isDefault(14)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(15)) 1 else minLines,
                style = if (isDefault(17) || style == null) LocalTextStyle.current else style.style,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun a(style: N_2, content: d_2, composer: q_2, changed: Int) {
        val body: @Composable () -> Unit = {
            ProvideTextStyle(style.style) { content.invoke(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A packed TextUnit: unit type in bits 32-39 (1 sp, 2 em, 0 unspecified), the value's float bits below. */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
