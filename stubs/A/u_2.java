// Stand-in for Compose's BoxScopeInstance (obfuscated A.u_2): a is the box scope, whose a(modifier,
// alignment) is BoxScope.align (the real instance is internal to foundation-layout; Java reaches it).
package A;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;

public final class u_2 {
    private final BoxScope scope;

    private u_2(BoxScope scope) {
        this.scope = scope;
    }

    public static final u_2 a = new u_2(BoxScopeInstance.INSTANCE);

    public q0.r_2 a(q0.r_2 modifier, Alignment alignment) {
        return new q0.r_2(scope.align(modifier.modifier, alignment));
    }
}
