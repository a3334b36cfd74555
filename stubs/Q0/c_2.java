// Stand-in for a layout node's per-composition step (obfuscated Q0.c_2, the type of Q0.f_2.h):
// hands the node on to the real step.
package Q0;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Object, Object> {
    private final Function1 step;

    c_2(Function1 step) {
        this.step = step;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object node) {
        return step.invoke(node);
    }
}
