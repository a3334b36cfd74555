// Stand-in for a text field effect's onDispose { } result (obfuscated I.I_2): disposing does nothing.
package I

import androidx.compose.runtime.DisposableEffectResult

class I_2 : DisposableEffectResult {
    override fun dispose() {}
}
