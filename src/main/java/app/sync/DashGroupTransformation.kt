/*
 * Shows a raw code split into dash-separated groups while the stored text keeps no dashes;
 * DashOffsetMapping gets both strings to map the cursor between them.
 */
package app.sync

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.text.DashOffsetMapping

/**
 * Visual transformation that inserts a dash after every four characters.
 */
object DashGroupTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        // "ABCDEFGHIJ" becomes "ABCD-EFGH-IJ", and exactly eight characters end without a trailing
        // dash.
        val formatted = raw.chunked(4).joinToString("-")
        
        val offsetMapping = DashOffsetMapping(formatted, raw)
        
        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }
}
