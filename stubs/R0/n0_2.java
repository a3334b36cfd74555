// Stand-in for Compose's platform CompositionLocals (obfuscated R0.n0_2): h is LocalDensity, whose value
// is the current real density as its n1.c_2 stand-in.
package R0;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class n0_2 {
    private n0_2() {
    }

    public static final c0.U0_2<n1.c_2> h = c0.U0_2.computed(
            scope -> new n1.c_2(scope.getCurrentValue(CompositionLocalsKt.getLocalDensity())));
}
