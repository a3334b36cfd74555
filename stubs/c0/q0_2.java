// Stand-in for Compose's recompose scope as endRestartGroup returns it (obfuscated c0.q0_2): d is the
// body that recomposes the group, called with the composer as a c0.q_2 and the changed flags; it is
// handed to the real scope's updateScope when the stand-in is made and read when recomposition runs.
package c0;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class q0_2 {
    public Function2 d;

    @SuppressWarnings("unchecked")
    q0_2(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Function2 body = d;
            if (body != null) {
                body.invoke(q_2.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }
}
