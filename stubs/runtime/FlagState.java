// Stand-in for Compose's snapshot MutableState of a Boolean under a renamed name (runtime.FlagState, what mutableStateOf(false) builds): the real snapshot state, also a c0.X (the same MutableState under another renamed name).
package runtime;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

public class FlagState extends SnapshotMutableStateImpl<Boolean> implements c0.X<Boolean>, MutableState<Boolean> {
    public FlagState(boolean value) {
        super(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
