// Stand-in for Compose's ViewCompatShims (renamed textutil.PhoneFormatter): autofillManagerOf is
// getAutofillId(view), the view's AutofillId in its compat wrapper.
package textutil

import android.view.View
import autofill.AutofillManagerWrapper

object PhoneFormatter {
    @JvmStatic
    fun autofillManagerOf(view: View): AutofillManagerWrapper? = view.autofillId?.let { AutofillManagerWrapper(it) }
}
