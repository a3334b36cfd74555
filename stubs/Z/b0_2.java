// Stand-in for material3's LocalColorScheme (obfuscated Z.b0_2): a is a composition local whose
// value is the current real colour scheme as its Z.a0_2 stand-in; c is ColorScheme.fromToken, the
// scheme's colour for a token (packed).
package Z;

import androidx.compose.material3.ColorSchemeKt;

public final class b0_2 {
    private b0_2() {
    }

    public static final c0.U0_2<a0_2> a = c0.U0_2.computed(
            scope -> new a0_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    public static long c(a0_2 scheme, b0.f_2 token) {
        return token.colorIn(scheme.scheme);
    }
}
