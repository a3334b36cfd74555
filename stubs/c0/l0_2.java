// Stand-in for Compose's CompositionLocalMap (obfuscated c0.l0_2): wraps the composer's real map and
// hands every lookup on to it, so it can be set on a layout node as its composition locals.
package c0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class l0_2 implements CompositionLocalMap {
    public final CompositionLocalMap real;

    l0_2(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0_2 && ((l0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
