// Stand-in for Compose's ComposeUiNode.Companion (obfuscated Q0.f_2): the node factory and the
// setters a layout's update block applies to its node.
package Q0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    private f_2() {
    }

    /** ComposeUiNode.Constructor */
    public static final e_2 b = new e_2();
    /** ComposeUiNode.SetModifier */
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy */
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * The check a newer Compose runs on a layout node on every composition (that the node is not
     * deactivated). Compose 1.8 has no such step, so nothing is checked.
     */
    public static final Function1 h = node -> Unit.INSTANCE;
}
