// Stand-in for Compose's layout-node factory, ComposeUiNode.Constructor (obfuscated Q0.e_2).
package Q0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0<Object> {
    e_2() {
    }

    @Override
    public Object invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}
