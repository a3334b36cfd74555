// Stand-in for Compose's transition animation helpers (obfuscated session.v0_2): c is
// createTransitionAnimation, a child animation of the transition running from an initial to a
// target value with a spec and converter (published for inlining; Java reaches it). Its p is the
// animated value.
package session;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.State;

import c0.q_2;

public final class v0_2 {
    public final State<Object> p;

    private v0_2(State<Object> p) {
        this.p = p;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static v0_2 c(s0_2 root, Object initialValue, Object targetValue, FiniteAnimationSpec spec, TwoWayConverter converter, q_2 composer, int changed) {
        return new v0_2(TransitionKt.createTransitionAnimation(root.transition, initialValue, targetValue, spec, converter, "FloatAnimation", composer.real, 0));
    }
}
