// Stand-in for Compose's ContentCaptureSessionCompat (renamed belnolin.CaptureSession): the calls
// content capture makes on a session.
package belnolin

import android.view.ViewStructure
import android.view.autofill.AutofillId
import holders.TaggedValue

interface CaptureSession {
    fun notifyViewsDisappeared()

    fun createVirtualViewStructure(virtualId: AutofillId, virtualChildId: Long): TaggedValue?

    fun notifyViewAppeared2(viewStructure: ViewStructure)

    fun notifyViewDisappeared2(autofillId: AutofillId)

    fun notifyViewTextChanged2(autofillId: AutofillId, str: String)

    fun newAutofillId(virtualId: Long): AutofillId?
}
