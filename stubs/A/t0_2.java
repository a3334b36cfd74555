// Stand-in for Compose's layout weight modifier (obfuscated A.t0_2, what RowScope.weight adds): a
// modifier holding the real LayoutWeightElement, which Java can build and Kotlin cannot (internal).
package A;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class t0_2 extends q0.r_2 {
    public t0_2(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
