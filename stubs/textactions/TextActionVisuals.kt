// Stand-in for foundation's text context menu items of Android text classification (renamed
// textactions.TextActionVisuals): the label that an item built from a classification or a remote
// action shows.
package textactions

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Composer

object TextActionVisuals {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun classificationContent(classification: TextClassification, composer: Composer): String =
        classification.label?.toString().orEmpty()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun remoteActionContent(action: RemoteAction, composer: Composer): String = action.title.toString()
}
