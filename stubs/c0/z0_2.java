// Stand-in for Compose's RememberObserverHolder (obfuscated c0.z0_2; internal to the library): wraps
// a real holder found in a slot table; a is the remembered observer it holds.
package c0;

import androidx.compose.runtime.RememberObserverHolder;

public final class z0_2 {
    public final Object a;

    public z0_2(RememberObserverHolder holder) {
        this.a = holder.getWrapped();
    }
}
