// Stand-in for Compose's AndroidUriHandler (obfuscated R0.W): a is the context it starts
// activities from; opening a uri hands on to the real AndroidUriHandler.
package R0

import android.content.Context
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler

class W(@JvmField val a: Context) : UriHandler by AndroidUriHandler(a)
