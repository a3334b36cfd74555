// Stand-in for Navigation Compose's ComposeNavigator.Destination (obfuscated Z1.h_2): wraps the real
// destination; l is its content, called with the animated content scope and the back stack entry's
// stand-in (Y1.k_2), whose real entry it hands on.
package Z1;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class h_2 {
    public final ComposeNavigator.Destination destination;
    public final Function4<Object, Object, Object, Object, Object> l;

    public h_2(ComposeNavigator.Destination destination) {
        this.destination = destination;
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> content =
                destination.getContent$navigation_compose_release();
        this.l = (scope, entry, composer, changed) ->
                content.invoke((AnimatedContentScope) scope, ((Y1.k_2) entry).entry, (Composer) composer, (Integer) changed);
    }
}
