// Stand-in for Compose's TextInputSession (obfuscated g1.D_2): wraps the real session, given or opened
// on the service over its platform service; a(old, new) is updateState.
package g1

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

class D_2(@JvmField val session: TextInputSession) {
    constructor(service: z_2, platform: z_2.Platform) : this(TextInputSession(service.service, platform.platform))

    fun a(oldValue: TextFieldValue?, newValue: TextFieldValue) = session.updateState(oldValue, newValue)
}
