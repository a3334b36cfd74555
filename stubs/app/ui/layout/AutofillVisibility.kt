// Stand-in for Compose's AutofillApi27Helper (renamed app.ui.layout.AutofillVisibility):
// notifyVisibilityChanged hands on to AutofillManager.notifyViewVisibilityChanged.
package app.ui.layout

import android.view.View
import android.view.autofill.AutofillManager

object AutofillVisibility {
    @JvmStatic
    fun notifyVisibilityChanged(view: View, manager: AutofillManager, id: Int, visible: Boolean) {
        manager.notifyViewVisibilityChanged(view, id, visible)
    }
}
