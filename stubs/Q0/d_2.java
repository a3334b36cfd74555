// Stand-in for one of ComposeUiNode's node setters (obfuscated Q0.d_2, the type of Q0.f_2's setters):
// hands the node and the value on to the real setter.
package Q0;

import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2<Object, Object, Object> {
    private final Function2 setter;

    d_2(Function2 setter) {
        this.setter = setter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
