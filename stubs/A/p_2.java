// Stand-in for Compose's BoxKt (obfuscated A.p_2): a is an empty Box; d is the measure policy (as O0.Q_2) of a Box with this
// content alignment (maybeCachedBoxMeasurePolicy, which Java sees and Kotlin does not, as it is
// internal).
package A;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class p_2 {
    private p_2() {
    }

    public static O0.Q_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new O0.Q_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** Box(modifier), with no content. */
    public static void a(q0.r_2 modifier, c0.q_2 composer, int changed) {
        BoxKt.Box(modifier.modifier, composer, 0);
    }
}
