/*
 * Shows a phone number of up to ten digits as (555) 123-4567 while it is typed, without changing the
 * text itself: "(" comes before the first digit, ") " after the third once a fourth follows, and "-"
 * after the sixth once a seventh follows. Text with anything other than digits, or more than ten of
 * them, is shown as typed.
 */
package format

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        if (raw.length > 10 || raw.any { !it.isDigit() }) return TransformedText(text, OffsetMapping.Identity)
        val n = raw.length
        val out = StringBuilder()
        // Where each typed character lands in the shown text; the last entry is the end.
        val originalToShown = IntArray(n + 1)
        for (i in 0 until n) {
            if (i == 0) out.append('(')
            originalToShown[i] = out.length
            out.append(raw[i])
            if (i == 2 && n > 3) out.append(") ")
            if (i == 5 && n > 6) out.append('-')
        }
        originalToShown[n] = out.length
        val shownLength = out.length
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = originalToShown[offset.coerceIn(0, n)]

            // The typed characters that start before the shown offset.
            override fun transformedToOriginal(offset: Int): Int {
                val shown = offset.coerceIn(0, shownLength)
                var count = 0
                while (count < n && originalToShown[count] < shown) count++
                return count
            }
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
