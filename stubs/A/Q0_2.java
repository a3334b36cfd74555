// Stand-in for Compose's RowScopeInstance (obfuscated A.Q0_2): a is the row scope that a Row's content
// runs in (the real instance is internal to foundation-layout; Java reaches it).
package A;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class Q0_2 {
    private Q0_2() {
    }

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
