// Stand-in for Compose's AndroidAutofillManager (renamed app.ui.layout.BackupFiles): the platform
// autofill manager, the view it reports for (snapshot) and the Rect it reuses for bounds.
package app.ui.layout

import android.graphics.Rect
import autofill.AutofillManagerWrapper
import viewhost.TableSnapshot

class BackupFiles(val autofillManager: AutofillManagerWrapper, val snapshot: TableSnapshot) {
    val bounds = Rect()
}
