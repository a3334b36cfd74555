// Stand-in for Compose's autofill value (obfuscated r0.g_2): wraps the platform AutofillValue.
package r0

import android.view.autofill.AutofillValue

class g_2(val a: AutofillValue)
