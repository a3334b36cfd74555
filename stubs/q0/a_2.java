// Stand-in for Compose's ComposedModifierKt (obfuscated q0.a_2): materializeModifier.
package q0;

import androidx.compose.ui.ComposedModifierKt;

import c0.q_2;

public final class a_2 {
    private a_2() {
    }

    /** The modifier with its composed elements resolved in composer's composition. */
    public static r_2 c(q_2 composer, r_2 modifier) {
        return new r_2(ComposedModifierKt.materializeModifier(composer.real, modifier.modifier));
    }
}
