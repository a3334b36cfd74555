// Stand-in for Compose's text classification click (obfuscated N.r_2): a runs the first action the
// platform's TextClassification offers, through its PendingIntent.
package N

import android.content.Context
import android.view.textclassifier.TextClassification

object r_2 {
    @JvmStatic
    fun a(context: Context, classification: TextClassification) {
        classification.actions.firstOrNull()?.actionIntent?.send()
    }
}
