// Stand-in for Compose's platform shims (AutofillIdCompat / ContentCaptureSessionCompat, renamed
// compat.FontFamilyType): toAutofillId and toContentCaptureSession give back the platform object a
// compat wrapper holds.
package compat

import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

object FontFamilyType {
    @JvmStatic
    fun toAutofillId(value: Any?): AutofillId? = value as? AutofillId

    @JvmStatic
    fun toContentCaptureSession(value: Any?): ContentCaptureSession = value as ContentCaptureSession
}
