// Stand-in for Compose's DisposableEffectResult under a renamed name (runtime.DisposableEffectResult):
// the real interface, whose dispose runs when the effect leaves the composition.
package runtime;

public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
