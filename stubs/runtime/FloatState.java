// Stand-in for Compose's snapshot MutableFloatState under a renamed name (runtime.FloatState, what mutableFloatStateOf builds): the real snapshot state.
package runtime;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public class FloatState extends SnapshotMutableFloatStateImpl {
    public FloatState(float value) {
        super(value);
    }
}
