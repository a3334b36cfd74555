// Stand-in for Compose's ComposeUiNode.Companion (obfuscated Q0.f_2): the node factory and the
// setters a layout's update block applies to its node (each a Q0.d_2, the per-composition step a Q0.c_2).
package Q0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

public final class f_2 {
    private f_2() {
    }

    /** ComposeUiNode.Constructor */
    public static final e_2 b = new e_2();
    /** ComposeUiNode.SetModifier */
    public static final d_2 d = new d_2(ComposeUiNode.Companion.getSetModifier());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final d_2 e = new d_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetMeasurePolicy */
    public static final d_2 f = new d_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final d_2 g = new d_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /**
     * The check a newer Compose runs on a layout node on every composition (that the node is not
     * deactivated). Compose 1.8 has no such step, so nothing is checked.
     */
    public static final c_2 h = new c_2(node -> Unit.INSTANCE);
}
