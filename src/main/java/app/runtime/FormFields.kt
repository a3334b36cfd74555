/*
 * Text as the compiled menu labels draw it (PageActionHandler): material3's Text in its compiled
 * form, the same parameters and default mask as Z.w4.
 */
package app.runtime

import androidx.compose.runtime.Composer
import c0.q_2

object FormFields {
    @JvmStatic
    fun text(
        text: String, modifier: q0.r_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: f1.s_2?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: b1.N_2?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        Z.w4.b(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
            overflow, softWrap, maxLines, minLines, style, q_2.of(composer), changed, changed1, default
        )
    }
}
