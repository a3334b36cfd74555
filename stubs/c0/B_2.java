// Stand-in for Compose's CompositionLocal (obfuscated c0.B_2) in the places where the compiled code
// only holds one: wraps the real composition local.
package c0;

import androidx.compose.runtime.CompositionLocal;

public final class B_2 {
    public final CompositionLocal<?> local;

    public B_2(CompositionLocal<?> local) {
        this.local = local;
    }
}
