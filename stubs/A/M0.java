// Stand-in for Compose's RowKt (obfuscated A.M0): rowMeasurePolicy, called in its compiled form
// (Java sees it; Kotlin may not, as it is published-internal).
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

import c0.q_2;
import q0.i;

public final class M0 {
    private M0() {
    }

    /** The measure policy of a Row with these arrangement and alignment. */
    public static O0_2 a(Arrangement.Horizontal horizontalArrangement, i verticalAlignment, q_2 composer, int changed) {
        return new O0_2(RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment.alignment, composer, changed));
    }
}
