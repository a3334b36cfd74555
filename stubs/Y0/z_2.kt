// Stand-in for Compose's semantics properties (obfuscated Y0.z_2): d sets the pane title.
package Y0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle

object z_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, title: String) {
        receiver.paneTitle = title
    }
}
