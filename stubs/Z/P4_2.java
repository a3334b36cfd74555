// Stand-in for material3's LocalTypography (obfuscated Z.P4_2): a is a composition local whose
// value is the current real typography as its Z.O4_2 stand-in.
package Z;

import androidx.compose.material3.TypographyKt;

public final class P4_2 {
    private P4_2() {
    }

    public static final c0.U0_2<O4_2> a = c0.U0_2.computed(
            scope -> new O4_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
