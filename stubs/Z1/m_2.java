// Stand-in for Navigation Compose's DialogNavigator.Destination (obfuscated Z1.m_2): wraps the real
// destination; m is its content, called with the back stack entry's stand-in (Y1.k_2), whose real
// entry it hands on.
package Z1;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class m_2 {
    public final DialogNavigator.Destination destination;
    public final Function3<Object, Object, Object, Object> m;

    public m_2(DialogNavigator.Destination destination) {
        this.destination = destination;
        Function3<NavBackStackEntry, Composer, Integer, Unit> content = destination.getContent$navigation_compose_release();
        this.m = (entry, composer, changed) -> content.invoke(((Y1.k_2) entry).entry, (Composer) composer, (Integer) changed);
    }
}
