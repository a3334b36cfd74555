// Stand-in for Compose's ComposableLambdaImpl (obfuscated k0.d_2): wraps real
// androidx.compose.runtime.internal.ComposableLambdaImpl instances whose bodies hand the composer on
// to the wrapped block as a c0.q_2, the form compiled-form bodies cast it to. Compose checks a
// body's arity before calling it, so there is one real lambda per form: invoke(composer, changed),
// invoke(p1, composer, changed) and invoke(p1, p2, composer, changed).
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import c0.q_2;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class d_2 implements Function2<Composer, Integer, Object>, Function3<Object, Composer, Integer, Object>,
        Function4<Object, Object, Composer, Integer, Object>, h4.f_2<Object> {
    private final ComposableLambdaImpl lambda2;
    private final ComposableLambdaImpl lambda3;
    private final ComposableLambdaImpl lambda4;

    public d_2(Object block, boolean tracked, int key) {
        lambda2 = new ComposableLambdaImpl(key, tracked, new Body2(block));
        lambda3 = new ComposableLambdaImpl(key, tracked, new Body3(block));
        lambda4 = new ComposableLambdaImpl(key, tracked, new Body4(block));
    }

    /** Gives the lambda a new block, as Compose does for a remembered lambda on recomposition. */
    void update(Object block) {
        lambda2.update(new Body2(block));
        lambda3.update(new Body3(block));
        lambda4.update(new Body4(block));
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        return lambda2.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Composer composer, Integer changed) {
        return lambda3.invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Composer composer, Integer changed) {
        return lambda4.invoke(p1, p2, composer, changed);
    }

    /** The block called with the composer as a c0.q_2; equal when the blocks are equal. */
    private static final class Body2 implements Function2<Composer, Integer, Object> {
        private final Object block;

        Body2(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Composer composer, Integer changed) {
            return ((Function2<Object, Object, Object>) block).invoke(q_2.of(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Body2 && Objects.equals(((Body2) other).block, block);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(block);
        }
    }

    /** The block with a receiver (such as a row scope), called with the composer as a c0.q_2. */
    private static final class Body3 implements Function3<Object, Composer, Integer, Object> {
        private final Object block;

        Body3(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Composer composer, Integer changed) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(p1, q_2.of(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Body3 && Objects.equals(((Body3) other).block, block);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(block);
        }
    }

    /** The block with two arguments (such as a reorderable item's scope and dragging flag). */
    private static final class Body4 implements Function4<Object, Object, Composer, Integer, Object> {
        private final Object block;

        Body4(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Object p2, Composer composer, Integer changed) {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, q_2.of(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Body4 && Objects.equals(((Body4) other).block, block);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(block);
        }
    }
}
