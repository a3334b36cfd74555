// Stand-in for Compose's ColumnKt (obfuscated A.y_2): columnMeasurePolicy, called in its compiled
// form (Java sees it; Kotlin may not, as it is published-internal).
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import c0.q_2;
import q0.h_2;

public final class y_2 {
    private y_2() {
    }

    /** The measure policy of a Column with these arrangement and alignment. */
    public static A_2 a(Arrangement.Vertical verticalArrangement, h_2 horizontalAlignment, q_2 composer, int changed) {
        return new A_2(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment.alignment, composer, changed));
    }
}
