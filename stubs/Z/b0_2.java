// Stand-in for material3's LocalColorScheme (obfuscated Z.b0_2): a is a composition local whose
// value is the current real colour scheme as its Z.a0_2 stand-in.
package Z;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class b0_2 {
    private b0_2() {
    }

    public static final ProvidableCompositionLocal<a0_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new a0_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
