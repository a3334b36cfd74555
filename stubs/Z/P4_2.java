// Stand-in for material3's LocalTypography (obfuscated Z.P4_2): a is a composition local whose
// value is the current real typography as its Z.O4_2 stand-in.
package Z;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class P4_2 {
    private P4_2() {
    }

    public static final ProvidableCompositionLocal<O4_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new O4_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
