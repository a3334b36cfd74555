// Stand-in for Compose's ColumnKt (obfuscated A.y_2): columnMeasurePolicy, called in its compiled
// form (Java sees it; Kotlin may not, as it is published-internal), and scope, the ColumnScopeInstance a
// Column's content runs in (internal to foundation-layout; the compiled forms reach it as A.B_2.a, but
// A.B_2 is the ColumnScope type here, which a Kotlin typealias can give no member).
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import c0.q_2;
import q0.h_2;

public final class y_2 {
    private y_2() {
    }

    public static final androidx.compose.foundation.layout.ColumnScope scope =
        androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    /** The measure policy of a Column with these arrangement and alignment, outside composition. */
    static androidx.compose.ui.layout.MeasurePolicy policy(Arrangement.Vertical verticalArrangement, h_2 horizontalAlignment) {
        return new androidx.compose.foundation.layout.ColumnMeasurePolicy(verticalArrangement, horizontalAlignment.alignment);
    }

    /** The measure policy of a Column with these arrangement and alignment. */
    public static A_2 a(Arrangement.Vertical verticalArrangement, h_2 horizontalAlignment, q_2 composer, int changed) {
        return new A_2(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment.alignment, composer, changed));
    }
}
