// Stand-in for Compose's MutableState under a renamed name (runtime.MutableState): the real
// MutableState interface; runtime.FlagState is one.
package runtime;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
