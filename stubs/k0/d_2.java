// Stand-in for Compose's ComposableLambdaImpl (obfuscated k0.d_2): wraps a real
// androidx.compose.runtime.internal.ComposableLambdaImpl whose body hands the composer on to the
// wrapped block as a c0.q_2, the form compiled-form bodies cast it to.
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import c0.q_2;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class d_2 implements Function2<Composer, Integer, Object>, Function3<Object, Composer, Integer, Object> {
    private final ComposableLambdaImpl lambda;

    public d_2(Object block, boolean tracked, int key) {
        lambda = new ComposableLambdaImpl(key, tracked, new Body(block));
    }

    /** Gives the lambda a new block, as Compose does for a remembered lambda on recomposition. */
    void update(Object block) {
        lambda.update(new Body(block));
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        return lambda.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Composer composer, Integer changed) {
        return lambda.invoke(p1, composer, changed);
    }

    /** The block, called with the composer as a c0.q_2; equal when the blocks are equal. */
    private static final class Body implements Function2<Composer, Integer, Object>, Function3<Object, Composer, Integer, Object> {
        private final Object block;

        Body(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Composer composer, Integer changed) {
            return ((Function2<Object, Object, Object>) block).invoke(q_2.of(composer), changed);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Composer composer, Integer changed) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(p1, q_2.of(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Body && Objects.equals(((Body) other).block, block);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(block);
        }
    }
}
