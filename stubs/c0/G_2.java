// Stand-in for Compose's DisposableEffectResult (obfuscated c0.G_2): the real interface under this
// name, so a G_2 is what a DisposableEffect body returns; dispose runs when the effect leaves.
package c0;

import androidx.compose.runtime.DisposableEffectResult;

public interface G_2 extends DisposableEffectResult {
}
